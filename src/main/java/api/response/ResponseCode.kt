package api.response

/*
* code == 599 response network errors
*
* */
enum class ResponseCode(val code: Int) {
    Success(200),
    UnSuccess(400),
    NetworkFail(599),
    /**
     * Negative codes lie outside the HTTP status range.
     */
    BodyResponseNull(-1),
    FailParseJSON(-2)

}

package app.net

/**
 * Outcomes a token send can report through TokenSendCallback.
 */
enum class TokenSendResult {
    Success,
    UnSuccess,
    NetworkFail,
    FailSendToken,
    BodyResponseNull,
    FailParseJSON,
}

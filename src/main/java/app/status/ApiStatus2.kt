package app.status

/**
 * The status codes a Resource carries. A request emits LOADING before the call, then SUCCESS with
 * the data or ERROR with the error body, and HIDE_LOADING once it is done.
 */
object ApiStatus2 {
    const val SUCCESS = 1
    const val ERROR = 2
    const val LOADING = 3
    const val HIDE_LOADING = 4

    /**
     * Position of a status counted from zero: 0 success, 1 error, 2 loading, 3 hide loading.
     */
    @JvmStatic
    fun ordinal(status: Int): Int = status - SUCCESS
}

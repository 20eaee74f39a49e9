/*
 * Marker type for errors, with two singleton kinds for JSON mapping and unexpected failures.
 */
package errors

interface ErrorType {
    object JsonMappingError : ErrorType {
        override fun toString() : String = "JsonMappingException"
    }

    object UnexpectedError : ErrorType {
        override fun toString() : String = "UnexpectedErrorType"
    }
}

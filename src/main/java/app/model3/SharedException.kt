package app.model3

/**
 * The exception message is shortInfo and the cause is throwable.
 */
data class SharedException(
    val exceptionType: ErrorCode,
    val exceptionCode: Int,
    val shortInfo: String,
    val fullInfo: String,
    val throwable: Throwable,
) : Exception(shortInfo, throwable) {
    companion object {
        /**
         * Keeps type, code and cause while replacing both info texts.
         */
        fun copyWithInfo(
            exception: SharedException,
            shortInfo: String,
            fullInfo: String
        ): SharedException {
            return SharedException(
                exceptionType = exception.exceptionType,
                exceptionCode = exception.exceptionCode,
                shortInfo = shortInfo,
                fullInfo = fullInfo,
                throwable = exception.throwable,
            )
        }
    }
}

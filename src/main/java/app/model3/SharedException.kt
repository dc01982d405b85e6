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
    /** The same failure with both info texts replaced. */
    fun copyWithInfo(shortInfo: String, fullInfo: String): SharedException = copyWithInfo(this, shortInfo, fullInfo)

    /** The scooter-rental error codes under the names the rental code checks them by. */
    object Type {
        val CityNotFoundException = ErrorCode.TW_CITY_NOT_FOUND
        val FailedToReportLocationException = ErrorCode.TW_INTERNAL
        val DistanceToFarException = ErrorCode.TW_DISTANCE_TOO_FAR
        val AnotherScooterOccupiedException = ErrorCode.TW_ALREADY_ORDERED
        val LiteRentPaymentFailedException = ErrorCode.PAYMENT_UNAVAILABLE
    }

    /** The bonus transfer's failures under the names its handler checks them by. */
    object ExceptionType {
        val Timeout = ErrorCode.CONNECTION_ERROR
        val Internet = ErrorCode.CONNECTION_LOST
        val AccessDenied = ErrorCode.OPERATION_UNAVAILABLE
        val InvalidPhone = ErrorCode.CLS_INVALID_PHONE_NUMBER
    }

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

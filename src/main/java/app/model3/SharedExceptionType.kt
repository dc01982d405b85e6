package app.model3

/** The rental map's failures (zones, tariffs) under the names its loaders check them by. */
object SharedExceptionType {
    val INTERNAL_SERVER = ErrorCode.TW_INTERNAL
    val LOCATION_NOT_SERVED = ErrorCode.TW_LOCATION_NOT_SERVED
}

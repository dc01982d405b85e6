package app.model3

/** The kind of a [SharedException]: the name the bonus screens read [ErrorCode] under. */
typealias ExceptionType = ErrorCode

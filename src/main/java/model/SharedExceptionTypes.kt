package model

/** The kind of a server failure (SharedException.exceptionType), under the name the offer screen reads it by. */
typealias SharedExceptionTypes = app.model3.ErrorCode

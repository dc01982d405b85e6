package model

/** The kind of a server failure (SharedException.exceptionType), under the name the referral screen reads it by. */
typealias ErrorType = app.model3.ErrorCode

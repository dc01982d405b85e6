package app.model3

/** The family member add's failures under the names its handler checks them by. */
object SharedError {
    /** An add that went through; a failure always carries a code, so no failure matches it. */
    val SUCCESS: ErrorCode? = null
    val PHONE_NOT_REGISTERED = ErrorCode.MEMBER_NOT_FOUND
    val USER_ALREADY_ADDED = ErrorCode.MEMBER_ALREADY_ADDED
    val CANT_ADD_YOURSELF = ErrorCode.CLS_ADDING_YOURSELF_AS_MEMBER
}

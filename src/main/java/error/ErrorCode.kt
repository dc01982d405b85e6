package error

/**
 * 携带错误码[code]的[DefaultFallbackHandler].
 */
class ErrorCode(
    val code: String
) : DefaultFallbackHandler()

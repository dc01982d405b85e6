package app.phone4

/** The safety check passed: the token (a JWS) the code request is sent with. */
data class SafetyToken(val jws: String) : CaptchaAction()

/** The safety check gave no token (it failed or answered empty). */
object SafetyTokenMissing : CaptchaAction()

package app.phone4

/** A captcha step of the phone input screen, as the captcha job reads it. */
typealias CaptchaEvent = CaptchaAction

/** No captcha is asked for: nothing to show. */
object CaptchaIdle : CaptchaAction()

/** The captcha could not be fetched for want of a network: the screen tells the user so. */
object CaptchaNetworkError : CaptchaAction()

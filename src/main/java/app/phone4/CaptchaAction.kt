package app.phone4

/** A captcha step of the phone input screen, such as a captcha to show for a site key. */
abstract class CaptchaAction

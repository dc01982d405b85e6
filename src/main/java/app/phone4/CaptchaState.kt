/*
 * Captcha action carrying the site key for the captcha challenge.
 */
package app.phone4

class CaptchaState(val siteKey: String) : CaptchaAction()

/*
 * Back event carrying an entered SMS code as a string.
 */
package app.events3

class SmsCodeEntered(val smsCode: String) : BackEvent

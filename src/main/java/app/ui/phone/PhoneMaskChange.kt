/*
 * Action carrying a replacement phone mask for the phone screen.
 */
package app.ui.phone

import content.effect.ChatState

class PhoneMaskChange(val phoneMask: ChatState) : PhoneScreenAction()

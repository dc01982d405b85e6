package ko

import app.profile.ProfileState
import app.profile.ui.ProfilePhoneChanged

/**
 * Text-change lambdas R8 grouped under one class. Kind 14 hands the profile form's typed phone to
 * the screen as ProfilePhoneChanged, digits and a leading plus only, while the profile can be edited.
 */
class a_2(private val kind: Int, private val profile: ProfileState, private val onAction: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        if (!profile.isEditable) return Unit
        val phone = (text as String).filterIndexed { index, c -> c.isDigit() || (index == 0 && c == '+') }
        onAction(ProfilePhoneChanged(phone))
        return Unit
    }
}

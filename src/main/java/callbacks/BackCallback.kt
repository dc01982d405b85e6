package callbacks

import registration.RegistrationIntent

/** A back press handed to a screen's intent handler [onIntent] (R8 lambda group; [kind] 6: the registration screens' back arrow). */
class BackCallback(private val kind: Int, private val onIntent: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onIntent(RegistrationIntent.Back)
}

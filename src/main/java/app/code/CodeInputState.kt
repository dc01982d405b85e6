/*
 * Immutable state of the code-entry screen, from the typed code to the delivery channel.
 */
package app.code

import state.BaseState

data class CodeInputState(val code: String, val isErrorShowed: Boolean, val isResendingCode: Boolean, val isSendingCode: Boolean, val maskedPhone: String, val confirmationType: DeliveryChannel) : BaseState() {

    /**
     * Returns false even for the same instance, so every state compares as changed.
     */
    override fun equals(other: Any?): Boolean = false

    /**
     * Prints a fixed codeLength of 6, which is not a property.
     */
    override fun toString(): String {
        return "CodeInputState(" +
                "code=$code, " +
                "codeLength=6, " +
                "isErrorShowed=$isErrorShowed, " +
                "isResendingCode=$isResendingCode, " +
                "isSendingCode=$isSendingCode, " +
                "maskedPhone=$maskedPhone, " +
                "confirmationType=$confirmationType)"
    }
}

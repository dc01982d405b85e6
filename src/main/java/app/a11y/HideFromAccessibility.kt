/*
 * Semantics block that sets InvisibleToUser on the receiver, hiding the node from accessibility
 * services.
 */
package app.a11y

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object HideFromAccessibility : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver[SemanticsProperties.InvisibleToUser] = Unit
    }
}

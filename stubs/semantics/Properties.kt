// Stands in for the semantics property delegate that app.compose.render.ComposeLambdaDispatch (kind 7)
// sets: a SemanticsPropertyKey written on the receiver, the delegated properties it is reached
// through, and the value it is set to.
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A semantics key that sets its value on the receiver it is given. */
class StateKey(name: String) {
    private val key = SemanticsPropertyKey<Any?>(name)

    fun setValue(receiver: SemanticsPropertyReceiver?, value: Any?) {
        receiver?.set(key, value)
    }
}

object Properties {
    @JvmField
    val stateKey = StateKey("state")
}

object PropertyValue {
    @JvmField
    val defaultValue: Any? = null
}

object PropertyDelegates {
    @JvmField
    val delegatedProperties: Array<kotlin.reflect.KProperty<*>?> = arrayOfNulls(2)
}

/*
 * Provides one shared zero-argument click action whose call always returns null.
 */
package app.util5

import app.functions.ClickAction
import kotlin.jvm.internal.Lambda

internal class NullSupplier(arity: Int) :
    Lambda<Any?>(arity), ClickAction {

    override fun invoke() = null

    companion object {
        val instance = NullSupplier(0)
    }
}

/*
 * Reads one optional mutable state and, depending on caseIndex, either calls the function it
 * holds, wraps the callback it holds, reads a list or a flag, or calls goBack on the WebView it
 * holds. Only case 2 accepts a null holder and returns null for it; every other case uses !! and
 * throws when the holder is null.
 */
package androidx.compose.foundation.lazy.layout

import android.webkit.WebView

import handlers.CallbackHolder

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class q0_2(
    val stateHolder: MutableState<*>?,
    val caseIndex: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                return (stateHolder!!.value as () -> Any?).invoke() as o0
            }

            1 -> {
                return CallbackHolder(stateHolder!!.value as (Any?) -> Any?)
            }

            2 -> {
                val state: State<*>? = stateHolder
                return if (state != null) state.value as List<*>? else null
            }

            3 -> {
                return stateHolder!!.value as Boolean
            }

            else -> {
                val value = stateHolder!!.value as WebView?
                if (value != null) {
                    value.goBack()
                }

                return Unit
            }
        }
    }
}

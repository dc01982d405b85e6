/*
 * Mode-switched single-argument callback over holder; only mode 0 reads p1.
 */
package app.animation2

import k1.l1_2
import k1.n1_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class StateChangeLambda(val holder: l1_2, val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		return when(mode){
			0->{
				// True when p1 is not equal by equals to the state's current value, and holder.d
				// must be a MutableState.
				p1 != (holder.d as MutableState).value
			}
			1->{
				n1_2(holder, 0)
			}
			else->{
				n1_2(holder, 1)
			}

		}

	}
}

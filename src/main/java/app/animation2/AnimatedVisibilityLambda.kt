/*
 * Holds the arguments of one androidx.compose.animation.a_2.a call so that the call can be
 * replayed with a Composer. invoke forwards each captured value unchanged and in declaration
 * order, with only the first mask adjusted.
 */
package app.animation2

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class AnimatedVisibilityLambda(
	val content: Any?,
	val modifier: Modifier,
	val transition: Function1<*, *>,
	val alignment: Alignment,
	val label: String?,
	val transitionSpec: TransitionSpecs,
	val sharedScope: n2.b_2,
	val changed: Int,
	val changedFlags: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
	override fun invoke(p1: Any?, p2: Any?) {
		// p2 is ignored, and p1 must be a Composer or the cast throws ClassCastException.
		val q_ = p1 as Composer
		// changed has its lowest bit set before it passes through b_2.H, while changedFlags passes
		// through as is.
		val i = androidx.compose.runtime.b_2.H(changed or 1)
		androidx.compose.animation.a_2.a(
			content,
			modifier,
			transition,
			alignment,
			label,
			transitionSpec,
			sharedScope,
			q_,
			i,
			changedFlags
		)
	}
}

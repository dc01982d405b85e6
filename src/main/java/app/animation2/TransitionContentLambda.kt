/*
 * Stores the arguments of one of three composable calls and replays that call when invoked. Each
 * public constructor fixes mode and maps its own parameters onto the shared fields modifier,
 * content, payload, extra and dismiss. Because of that, invoke must cast each field back to the
 * exact type its constructor accepted.
 */
package app.animation2

import androidx.compose.runtime.*
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Recomposition callback shared by three composables; mode selects which one is restarted.
class TransitionContentLambda private constructor(
	val mode: Int,
	val modifier: Modifier,
	val content: Any?,
	val payload: Any?,
	val extra: Any?,
	val dismiss: Function<*>?,
	val changed: Int,
	val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
	/**
	 * Mode 0 forwards to di.p1_2.a with payload, extra and dismiss exactly as given here.
	 */
	constructor(
		content: Any?,
		modifier: Modifier,
		payload: k1.p1_2,
		extra: String,
		dismiss: n2.b_2,
		changed: Int,
		changedFlags: Int
	) : this(0, modifier, content, payload, extra, dismiss, changed, changedFlags)

	/**
	 * Mode 1 casts payload to Lambda at construction, so a Function1 that is not a Lambda subclass
	 * throws ClassCastException here rather than in invoke.
	 */
	constructor(
		content: Function1<*, *>,
		modifier: Modifier,
		payload: Function1<*, *>,
		extra: q4.b_2,
		dismiss: Function1<*, *>,
		changed: Int,
		changedFlags: Int
	) : this(1, modifier, content, payload as Lambda<*>, extra, dismiss, changed, changedFlags)

	/**
	 * Mode 2 takes modifier first and dismiss after the two masks, unlike the other constructors.
	 * defaults is accepted but never stored.
	 */
	constructor(
		modifier: Modifier,
		content: r1.d_2,
		payload: Arrangement.Vertical,
		extra: Alignment.Vertical,
		changed: Int,
		changedFlags: Int,
		dismiss: n2.b_2,
		@Suppress("UNUSED_PARAMETER") defaults: Int
	) : this(2, modifier, content, payload, extra, dismiss, changed, changedFlags)

	/**
	 * In every mode p1 must be an androidx.compose.runtime.Composer or the cast throws, and p2 is
	 * ignored.
	 */
	override operator fun invoke(p1: Any?, p2: Any?): Any? {
		when(mode){
			0->{
				val q_ = p1 as Composer
				// changed has its lowest bit set before b_2.H, while changedFlags reaches the
				// callee unmodified.
				val i = androidx.compose.runtime.b_2.H(changed or 1)
				val l = dismiss as n2.b_2?
				val j = payload as k1.p1_2?
				val h = changedFlags
				// Argument order is content, modifier, payload, extra, dismiss, then the composer
				// and both masks.
				di.p1_2.a(content, modifier, j, extra as String?, l, q_, i, h)
				return Unit
			}
			1->{
				val q_ = p1 as Composer
				val i = androidx.compose.runtime.b_2.H(changed or 1)
				val j = payload as Lambda<*>?
				val h = changedFlags
				androidx.compose.ui.viewinterop.a_2.b(
					content as Function1<*, *>?,
					modifier,
					j as Function1<*, *>?,
					extra as q4.b_2?,
					dismiss as Function1<*, *>?,
					q_,
					i,
					h
				)
				return Unit

			}
			else->{
				val q_ = p1 as Composer
				// This mask comes from a fixed constant rather than from changed. changed and
				// changedFlags instead reach r1.b_2.c as its fifth and sixth arguments, ahead of
				// dismiss and the composer.
				val i = androidx.compose.runtime.b_2.H(1572865)
				val l = dismiss as n2.b_2?
				val i1 = content as r1.d_2?
				val k = extra as Alignment.Vertical?
				val g = changed
				r1.b_2.c(
					modifier,
					i1,
					payload as Arrangement.Vertical?,
					k,
					g,
					changedFlags,
					l,
					q_,
					i
				)
				return Unit
			}

		}

	}



}

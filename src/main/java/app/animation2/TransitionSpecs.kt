/*
 * Maps an index to a fixed single-argument conversion. The companion pre-builds one shared
 * instance for each index from 0 to 17, all with arity 1. Indices 1 to 5 and 7 return their
 * argument unchanged, while the others either ignore it or compute a new value from it. Each cast
 * in invoke throws if the argument has another type.
 */
package app.animation2

import app.animation2.a0_2
import app.animation2.h0_2
import app.animation2.l0_2
import app.animation2.r0_2
import kotlin.jvm.internal.Lambda
import k1.a
import k1.b
import n4.a
import y2.a
import y2.b
import y2.c

/**
 * Single-argument lambdas shared by the transition code; [switchIndex] selects the behaviour.
 */
class TransitionSpecs(arity: Int, val switchIndex: Int) : Lambda<Any?>(arity), Function1<Any?, Any?>
{
	companion object{
		@JvmField val enter = TransitionSpecs(1, 0)
		@JvmField val exit = TransitionSpecs(1, 1)
		@JvmField val slideIn = TransitionSpecs(1, 2)
		@JvmField val slideOut = TransitionSpecs(1, 3)
		@JvmField val fadeIn = TransitionSpecs(1, 4)
		@JvmField val fadeOut = TransitionSpecs(1, 5)
		@JvmField val expandFrom = TransitionSpecs(1, 6)
		@JvmField val shrinkTo = TransitionSpecs(1, 7)
		@JvmField val scaleFrom = TransitionSpecs(1, 8)
		@JvmField val scaleTo = TransitionSpecs(1, 9)
		@JvmField val sizeFrom = TransitionSpecs(1, 10)
		@JvmField val sizeTo = TransitionSpecs(1, 11)
		@JvmField val offsetFrom = TransitionSpecs(1, 12)
		@JvmField val offsetTo = TransitionSpecs(1, 13)
		@JvmField val rectFrom = TransitionSpecs(1, 14)
		@JvmField val rectTo = TransitionSpecs(1, 15)
		@JvmField val centerFrom = TransitionSpecs(1, 16)
		@JvmField val centerTo = TransitionSpecs(1, 17)
	}

	override fun invoke(p1: Any?): Any? {
		return when(switchIndex) {
			0->{
				// Ignores p1. It builds h0_2.c over a spec made from (220, 90, null, 4) and joins
				// it through a with an l0_2 that wraps a scale-only TransitionData. It then pairs
				// the result with h0_2.d over (90, 0, null, 6) in a0_2.
				val fadeInEnter = h0_2.c(k1.e_2.s<Float>(220, 90, null, 4), 2)
				val scaleSpec = k1.e_2.s<Float>(220, 90, null, 4)
				val origin = y2.n0_2.b
				val enterTransition = fadeInEnter.a(l0_2(TransitionData(scale = r0_2(origin, scaleSpec))))
				val fadeOutExit = h0_2.d(k1.e_2.s<Float>(90, 0, null, 6), 2)
				a0_2(enterTransition, fadeOutExit)
			}
			1->{
				p1
			}
			2->{
				p1
			}
			3->{
				p1
			}
			4->{
				p1
			}
			5->{
				p1
			}
			6->{
				// p1's field a is converted with z2.d_2.x, then four components are read and
				// passed to k1.r_2 with the d component first.
				val converted = y2.ColorOps.a((p1 as y2.q_2).a, z2.d_2.x)
				val ch1 = y2.ColorOps.h(converted)
				val ch2 = y2.ColorOps.g(converted)
				val ch3 = y2.ColorOps.e(converted)
				val ch4 = y2.ColorOps.d(converted)
				k1.r_2(ch4, ch1, ch2, ch3)
			}
			7->{
				p1
			}
			8->{
				// Splits the packed long with y2.n0_2.b and c into a k1.p_2, and case 9 goes the
				// other way through y2.g0_2.g.
				val packed = (p1 as y2.n0_2).a
				k1.p_2(y2.n0_2.b(packed), y2.n0_2.c(packed))
			}
			9->{
				val vector = p1 as k1.p_2
				y2.n0_2(y2.g0_2.g(vector.a, vector.b))
			}
			10->{
				k1.e_2.r(7, null)
			}
			11->{
				val size = 0L
				// Both halves are zero, so the result always wraps 0L whatever p1 is.
				n4.l_2(size and 0xffffffffL or (size shl 32))
			}
			12->{
				0
			}
			13->{
				val size = 0L
				n4.l_2(size and 0xffffffffL or (size shl 32))
			}
			14->{
				0
			}
			// Negates first, then divides with truncation toward zero: 7 gives -3, and -5 gives 2.
			15->{
				-(p1 as Number).toInt() / 2
			}
			16->{
				-(p1 as Number).toInt() / 2
			}
			17->{
				h0_2.c
			}
			18->{
				// Keeps only the low 32 bits and clears the high half: 0x0000000500000003 gives 3.
				n4.l_2(((p1 as n4.l_2).a and 0xffffffffL).toInt().toLong() and 0xffffffffL or (0L shl 32))
			}
			else->{
				n4.l_2(((p1 as n4.l_2).a and 0xffffffffL).toInt().toLong() and 0xffffffffL or (0L shl 32))
			}

		}

	}
}

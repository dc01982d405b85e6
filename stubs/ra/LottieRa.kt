// Stand-in for Lottie's Keyframe under its R8 name: ra.a_2(start, end) = Keyframe.copyWith of gradient colors, b/c = its start/end values.
@file:JvmName("LottieRa")

package ra

import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.value.Keyframe

typealias a_2 = Keyframe<Any?>

fun a_2(startValue: GradientColor, endValue: GradientColor): Keyframe<Any?> =
    Keyframe<Any?>(startValue).copyWith(startValue, endValue)

val Keyframe<*>.b: Any? get() = startValue
val Keyframe<*>.c: Any? get() = endValue

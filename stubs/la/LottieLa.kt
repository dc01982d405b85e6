// Stand-ins for Lottie's animatable values under their R8 names: la.a_2 / la.b_2 are R8's merged groups of
// BaseAnimatableValue subclasses, chosen by kind; animatable() hands on to the real Lottie class.
package la

import com.airbnb.lottie.model.animatable.AnimatableColorValue
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue
import com.airbnb.lottie.model.animatable.AnimatablePointValue
import com.airbnb.lottie.model.animatable.AnimatableScaleValue
import com.airbnb.lottie.value.Keyframe

@Suppress("UNCHECKED_CAST")
class a_2(@JvmField val kind: Int, @JvmField val keyframes: List<Keyframe<Any?>>) {
    /** 0 scale, 1 gradient color, 2 color, 3 point. */
    fun animatable(): Any = when (kind) {
        0 -> AnimatableScaleValue(keyframes as List<Keyframe<com.airbnb.lottie.value.ScaleXY>>)
        1 -> AnimatableGradientColorValue(keyframes as List<Keyframe<com.airbnb.lottie.model.content.GradientColor>>)
        2 -> AnimatableColorValue(keyframes as List<Keyframe<Int>>)
        else -> AnimatablePointValue(keyframes as List<Keyframe<android.graphics.PointF>>)
    }
}

@Suppress("UNCHECKED_CAST")
class b_2(@JvmField val kind: Int, @JvmField val keyframes: List<Keyframe<Any?>>) {
    /** 5 float. */
    fun animatable(): AnimatableFloatValue = AnimatableFloatValue(keyframes as List<Keyframe<Float>>)
}

// Stand-ins for Lottie's keyframe parsing under its R8 names: oa.p_2.a = KeyframesParser.parse,
// oa.f_2 = the value parsers' instances.
package oa

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.ColorParser
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.PointFParser
import com.airbnb.lottie.parser.ScaleXYParser
import com.airbnb.lottie.parser.gradientColorParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.parser.parseKeyframes
import com.airbnb.lottie.value.Keyframe

object p_2 {
    /** [valueParser] is one of [f_2]'s parsers or a gradient holder (cl0.c_2) naming its colour stop count. */
    @JvmStatic
    fun a(
        reader: JsonReader, composition: LottieComposition, scale: Float, valueParser: Any, multiDimensional: Boolean,
    ): MutableList<Keyframe<Any?>> {
        val parser = if (valueParser is cl0.c_2) gradientColorParser(valueParser.a) else valueParser
        return parseKeyframes(reader, composition, scale, parser, multiDimensional)
    }
}

object f_2 {
    @JvmField val b: Any = ScaleXYParser.INSTANCE
    @JvmField val c: Any = FloatParser.INSTANCE
    @JvmField val d: Any = ColorParser.INSTANCE
    @JvmField val f: Any = PointFParser.INSTANCE
}

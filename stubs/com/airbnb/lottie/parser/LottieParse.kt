// Stand-in bridge: R8 inlined Lottie's package-private keyframe parsing (KeyframesParser.parse) into the app.
// This file sits in Lottie's parser package so the app's R8-named callers (oa.p_2) can hand on to it.
@file:JvmName("LottieParse")

package com.airbnb.lottie.parser

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.value.Keyframe

/** Parses the keyframes under [reader] with [valueParser] (one of Lottie's value parsers). */
@Suppress("UNCHECKED_CAST")
fun parseKeyframes(
    reader: JsonReader, composition: LottieComposition, scale: Float, valueParser: Any, multiDimensional: Boolean,
): MutableList<Keyframe<Any?>> =
    KeyframesParser.parse(reader, composition, scale, valueParser as ValueParser<Any?>, multiDimensional)

/** The gradient color parser for [points] colour stops. */
fun gradientColorParser(points: Int): Any = GradientColorParser(points)

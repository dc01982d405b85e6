// Stand-ins for Lottie classes under their R8 names, as TipComposables' keyframe helpers use them;
// each hands on to the real Lottie library.
@file:JvmName("LottieObf")

package pa

typealias a_2 = com.airbnb.lottie.parser.moshi.JsonReader
typealias b_2 = com.airbnb.lottie.parser.moshi.JsonReader

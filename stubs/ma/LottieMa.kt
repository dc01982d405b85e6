// Stand-in for Lottie's GradientColor members under their R8 names: a = its stop positions, b(positions) = copyWithPositions.
@file:JvmName("LottieMa")

package ma

import com.airbnb.lottie.model.content.GradientColor

val GradientColor.a: FloatArray get() = positions
fun GradientColor.b(positions: FloatArray): GradientColor = copyWithPositions(positions)

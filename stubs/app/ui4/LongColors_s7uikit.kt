@file:JvmName("LongColorsS7uikit")
// The infinite colour animations the skeleton markers run with one end as the packed long AppTheme hands out
// (the compiled form): hand on to the real animateColor with the Color of the long. The imported animateColor
// that takes two Colors is chosen first; these serve only the mixed forms.
package app.ui4

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Composable
fun InfiniteTransition.animateColor(
    initialValue: Long, targetValue: Color, animationSpec: InfiniteRepeatableSpec<Color>, label: String = "ColorAnimation",
): State<Color> = animateColor(Color(initialValue.toULong()), targetValue, animationSpec, label)

@Composable
fun InfiniteTransition.animateColor(
    initialValue: Color, targetValue: Long, animationSpec: InfiniteRepeatableSpec<Color>, label: String = "ColorAnimation",
): State<Color> = animateColor(initialValue, Color(targetValue.toULong()), animationSpec, label)

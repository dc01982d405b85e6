package app.options

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.option.OptionUtils

/** The order's option row (icon, title, close icon) for a vector icon: hands on to [OptionUtils.OptionRow]. */
@Composable
fun OptionRow(title: String, icon: ImageVector, onClick: () -> Unit) =
    OptionUtils.OptionRow(title, rememberVectorPainter(icon), onClick)

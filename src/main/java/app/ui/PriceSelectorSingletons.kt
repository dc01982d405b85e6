package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme

/** The price stepper's fixed button contents: a minus on the left button, a plus on the right one. */
@Suppress("UNCHECKED_CAST")
object PriceSelectorSingletons {
    private val decrease: @Composable RowScope.() -> Unit = {
        Text("\u2212", fontSize = 24.sp, color = Color(AppTheme.priceText().toULong()))
    }

    private val increase: @Composable RowScope.() -> Unit = {
        Text("+", fontSize = 24.sp, color = Color(AppTheme.priceText().toULong()))
    }

    @JvmField
    val decreaseButton = decrease as Any as Function3<RowScope, Composer, Int, Unit>

    @JvmField
    val increaseButton = increase as Any as Function3<RowScope, Composer, Int, Unit>
}

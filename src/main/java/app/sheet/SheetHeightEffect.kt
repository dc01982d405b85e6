package app.sheet

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** A sheet's measured height, in dp, handed to its screen (the map keeps its content above it). */
data class SheetHeightChanged(val height: Dp)

/**
 * The effect a sheet runs each time its measured height ([heightState], in pixels) changes: the
 * height in dp goes to [performIntent]. [kind] is the index its callers build it under.
 */
class SheetHeightEffect(
    private val density: Density,
    private val performIntent: (Any) -> Unit,
    private val heightState: MutableIntState,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        performIntent(SheetHeightChanged(with(density) { heightState.intValue.toDp() }))
        return object : DisposableEffectResult {
            override fun dispose() = Unit
        }
    }
}

package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Collects a screen's one-shot effects while the screen is shown, handing each to [onEffect] (effect, continuation). */
object EffectCollector {
    @JvmStatic
    fun collect(effects: Flow<Any?>, onEffect: (Any?, Any?) -> Unit, composer: Composer, changed: Int) {
        mvi.composeWith(composer) { Collect(effects, onEffect) }
    }

    private val Collect: @Composable (Flow<Any?>, (Any?, Any?) -> Unit) -> Unit = { effects, onEffect ->
        LaunchedEffect(effects, onEffect) {
            effects.collect { onEffect(it, null) }
        }
    }
}

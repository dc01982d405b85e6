package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Hands each effect of [effects] to [onEffect] while the composable is shown. */
@Composable
fun CollectEffects(effects: Flow<Any?>, onEffect: suspend (Any?) -> Unit) {
    LaunchedEffect(effects) {
        effects.collect { onEffect(it) }
    }
}

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Hands each effect [effects] emits to [onEffect] while this is composed. */
@Composable
fun PrinonoSideEffectsHost(effects: Flow<Any?>, onEffect: (Any?) -> Unit) {
    LaunchedEffect(effects) { effects.collect { onEffect(it) } }
}

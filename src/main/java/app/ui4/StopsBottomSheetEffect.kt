package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/** Runs [onEffect] for each effect [effects] emits while this is in the composition. */
@Composable
fun <T> StopsBottomSheetEffect(effects: Flow<T>, onEffect: (T) -> Unit) {
    LaunchedEffect(effects) {
        effects.collect { onEffect(it) }
    }
}

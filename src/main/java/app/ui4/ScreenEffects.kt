package app.ui4

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

/** Runs [onEffect] for each one-off event of [sideEffect] while the caller stays composed. */
@Composable
fun <T> CollectSideEffect(sideEffect: Flow<T>, onEffect: suspend (T) -> Unit) {
    LaunchedEffect(sideEffect) {
        sideEffect.collect { onEffect(it) }
    }
}

/** Keeps a top bar clear of the status bar. */
fun Modifier.topBarPadding(): Modifier = statusBarsPadding()

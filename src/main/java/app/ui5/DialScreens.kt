package app.ui5

import androidx.compose.runtime.Composer
import components.composeIn

/** The carpool dial sheet in the form the compiled screens call it (the composer and changed flags passed explicitly). */
object DialScreens {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun DialSheetContainer(
        state: app.phone4.PhoneInputState, performIntent: (Any?) -> Any?, effectFlow: Any, exitHandler: Any, exit: () -> Unit,
        composer: Composer, changed: Int,
    ) = composeIn(composer) {
        DialSheetContainer(
            state, performIntent, effectFlow as kotlinx.coroutines.flow.Flow<Any?>,
            exitHandler as kotlinx.coroutines.flow.MutableSharedFlow<Any?>, exit,
        )
    }
}

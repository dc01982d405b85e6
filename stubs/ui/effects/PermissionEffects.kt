// Stands in for accompanist-permissions' PermissionLifecycleCheckerEffect (internal to the library) under the
// name the code uses for it: re-reads the permission status whenever the screen resumes.
package ui.effects

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import permissions.MutablePermissionState

object PermissionEffects {
    @JvmStatic fun lifecycleCheck(state: MutablePermissionState, event: Lifecycle.Event?, composer: Composer, changed: Int) {
        // A null event falls back to ON_RESUME here, whereas the library's parameter is non-null
        // and only defaults to ON_RESUME when it is left out.
        val onEvent = event ?: Lifecycle.Event.ON_RESUME
        composer.startReplaceGroup(-1770945943)
        val changedState = composer.changed(state)
        var observer = composer.rememberedValue()
        if (changedState || observer === Composer.Empty) {
            observer = LifecycleEventObserver { _, e ->
                if (e == onEvent && state.status != permissions.Granted) state.refreshPermissionStatus()
            }
            composer.updateRememberedValue(observer)
        }
        composer.endReplaceGroup()
        val lifecycle = (composer.consume(androidx.lifecycle.compose.LocalLifecycleOwner) as LifecycleOwner).lifecycle
        val lifecycleObserver = observer as LifecycleEventObserver
        androidx.compose.runtime.b_2.d(lifecycle, lifecycleObserver, { _ ->
            lifecycle.addObserver(lifecycleObserver)
            object : androidx.compose.runtime.DisposableEffectResult {
                override fun dispose() = lifecycle.removeObserver(lifecycleObserver)
            }
        }, composer)
    }
}

package ui.callbacks

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import permissions.MutablePermissionState

/**
 * The camera-permission request's callbacks, grouped under one class; the index picks the body.
 * 15: the effect that hands the launcher to the state while the request is composed;
 * 16: the result callback, which refreshes the state and passes the grant on.
 */
class PermissionCallbacks(private val kind: Int, private val state: MutablePermissionState, private val arg: Any?) :
    (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        15 -> {
            p as DisposableEffectScope
            state.launcher = arg as ActivityResultLauncher<String>
            object : DisposableEffectResult {
                override fun dispose() {
                    state.launcher = null
                }
            }
        }
        16 -> {
            state.refreshPermissionStatus()
            (arg as (Any?) -> Any?).invoke(p)
            Unit
        }
        else -> throw IllegalStateException("PermissionCallbacks: no body for index $kind")
    }
}

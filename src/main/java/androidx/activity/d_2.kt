package androidx.activity

import app.coroutine7.WebSocketSession
import app.data.storage.LocalStorage
import app.di.AppScope
import app.drag.DragEventWrapper
import app.json.WebSocketRegistry
import referral.state.ReferralState
import kotlin.jvm.internal.Lambda

/**
 * No-argument lambdas that R8 grouped under one class; the index picks the body and [arg] is the
 * captured value.
 */
class d_2(
    val caseIndex: Int,
    val arg: Any?
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (caseIndex) {
            // DateFormatter's language provider: the language the app graph was built with.
            4 -> return (arg as AppScope).language
            // The scanner screen's camera-permission request.
            10 -> return (arg as permissions.MutablePermissionState).launchPermissionRequest()
            // AppContainer's client, network client and device info lazies: the local storage on
            // the KmmSettings wrapper, the shared state (it takes the language), the web socket
            // registry.
            22 -> return LocalStorage(arg as DragEventWrapper)
            23 -> return ReferralState(arg as String)
            24 -> return WebSocketRegistry(arg as WebSocketSession)
            // The profile card's click: pick a picture for the avatar.
            25 -> return (arg as androidx.activity.compose.ManagedActivityResultLauncher<Any?, *>).launch("image/*")
            else -> throw IllegalStateException("d_2: no body for index $caseIndex")
        }
    }
}

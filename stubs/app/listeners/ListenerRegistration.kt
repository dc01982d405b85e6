// Stands in for play-services-base's ListenerHolder.ListenerKey under the name the code uses for it; a key is built the way
// the library's ListenerHolders.createListenerKey builds it (listener, type).
package app.listeners

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.ListenerHolders

typealias ListenerRegistration = ListenerHolder.ListenerKey<Any>

fun ListenerRegistration(listener: Any?, type: Any?): ListenerRegistration = ListenerHolders.createListenerKey(listener!!, type as String)

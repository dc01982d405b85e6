// Stands in for play-services-base's ListenerHolder under the name the code uses for it; a holder is built the way the
// library's ListenerHolders.createListenerHolder builds it (listener, type, executor).
package app.startup

import com.google.android.gms.common.api.internal.ListenerHolders
import java.util.concurrent.Executor

typealias ListenerHolder = com.google.android.gms.common.api.internal.ListenerHolder<Any>

fun ListenerHolder(listener: Any?, type: String?, executor: Executor?): ListenerHolder =
    ListenerHolders.createListenerHolder(listener!!, executor!!, type!!)

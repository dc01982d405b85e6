package session2

import app.events3.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/** The order screen's store (the finished order's view model), as its sheet and callbacks name it. */
typealias SessionViewModel = app.order.store.OrderViewHolder

/** The same store, as the callback runner that pushes the order's location names it. */
typealias SessionController = app.order.store.OrderViewHolder

/** What the sheet's close action runs: the exit the screen factory bound to the store. */
val BaseViewModel.callback: (() -> Unit)? get() = onExit

private val hideFlags = WeakHashMap<BaseViewModel, MutableStateFlow<Boolean>>()

/**
 * True once the router has asked the screen to close (an event on the store's exit handler), so the
 * sheet animates out; one flag per store.
 */
val BaseViewModel.visibility: MutableStateFlow<Boolean>?
    get() = synchronized(hideFlags) {
        hideFlags.getOrPut(this) {
            MutableStateFlow(false).also { flag ->
                exitHandler?.let { events -> scope.launch { events.collect { flag.value = true } } }
            }
        }
    }

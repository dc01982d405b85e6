package storecallbacks

import app.events3.BaseViewModel
import app.state.Action

/** A screen's callback into a store: kind 3 hands the action it is given to the store. */
class StoreActionCallback(private val kind: Int, private val store: BaseViewModel) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            else -> store.dispatch(value as Action)
        }
    }
}

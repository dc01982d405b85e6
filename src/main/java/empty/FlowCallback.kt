package empty

import mvi.CloseScreen

/** R8 lambda group of flow-completion callbacks; [kind] 25: the in-app review flow ended, so its screen closes. */
class FlowCallback(private val kind: Int, private val handler: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            25 -> handler.invoke(CloseScreen)
            else -> throw IllegalStateException("FlowCallback: no body for kind $kind")
        }
        return Unit
    }
}

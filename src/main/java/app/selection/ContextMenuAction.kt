package app.selection

import app.selection.z0_2
import app.ui4.fe_2
import kotlin.jvm.internal.Lambda

/**
 * Runs one menu action on manager, chosen by kind, and then calls fe_2.b with menuState in every
 * branch. Kinds 0 to 3 call f, d(false), o and p respectively. Any other kind invokes the function
 * held in manager.g and skips that step when it is null.
 */
class ContextMenuAction(
    val menuState: m1.l_2,
    val manager: z0_2,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                manager.f()
                fe_2.b(menuState)
                return Unit
            }
            1 -> {
                manager.d(false)
                fe_2.b(menuState)
                return Unit
            }
            2 -> {
                manager.o()
                fe_2.b(menuState)
                return Unit
            }
            3 -> {
                manager.p()
                fe_2.b(menuState)
                return Unit
            }
            else -> {
                val action = manager.g
                if (action != null) {
                    (action as () -> Any?).invoke()
                }
                fe_2.b(menuState)
                return Unit
            }
        }
    }
}

package app.ui.emptystate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import app.code2.EnterCodeState
import app.order8.OrderViewModel
import app.profile.ProfileState
import app.ui4.TransferScreen
import app.ui6.ComposeScreens
import functions.IntentHandler
import kotlinx.coroutines.launch

/**
 * Shared two-argument callback: [kind] selects which screen is recomposed with [instance] and
 * [callback] (8 the transfer screen, 27 the profile screen); kind 2 instead launches the address
 * handler on the view model's scope.
 */
internal class ComposeContentWrapper(
    val instance: Any?,
    val callback: Function<*>,
    val changed: Int,
    val kind: Int
) : (Any?, Any?) -> Any {

    /**
     * Always builds kind 2, the only kind whose arguments are a String and an Int rather than a
     * Composer.
     */
    constructor(viewModel: OrderViewModel, action: (String, Int) -> Unit) :
        this(viewModel, action, 0, 2)

    /**
     * The casts only check the outer type, such as whether callback is a one-argument function. A
     * wrong pairing of kind, instance and callback fails when invoked, not when built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // For every kind except 2, p1 must be the current Composer and p2 is ignored.
        when (kind) {
            // The callback runs later in the view model's scope, so invoke returns at once and the
            // callback's errors surface in that scope, not here.
            2 -> {
                val address = p1 as String
                val index = p2 as Int
                val viewModel = instance as OrderViewModel
                viewModel.scope.launch { (callback as (String, Int) -> Unit)(address, index) }
            }
            // The screens re-run on recomposition with the flags they were first called with.
            8 -> TransferScreen(instance as EnterCodeState, callback as IntentHandler, p1 as Composer, b_2.H(changed or 1))
            27 -> ComposeScreens.renderScreen(instance as ProfileState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(changed or 1))
        }
        // The result is always Unit; for kind 2 the launched job is discarded.
        return Unit
    }
}

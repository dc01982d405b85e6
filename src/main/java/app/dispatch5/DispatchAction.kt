package app.dispatch5

import app.haggle.job.AwaitThenInvoke
import app.haggle.job.HaggleHost
import kotlinx.coroutines.launch

// Mode 0 launches AwaitThenInvoke on the view model's scope, which then runs mode 1 (the close callback).
internal class DispatchAction(
    private val viewModel: HaggleHost,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Any mode other than 0 calls onClose directly and throws NullPointerException if it is
        // null.
        when (mode) {
            0 -> viewModel.scope.launch(
                block = AwaitThenInvoke(
                    viewModel,
                    DispatchAction(viewModel, 1)
                )
            )

            else -> viewModel.onClose!!.invoke()
        }
    }
}

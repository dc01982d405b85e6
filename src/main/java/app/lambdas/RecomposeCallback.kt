package app.lambdas

import androidx.compose.runtime.Composer
import app.ui5.AddressList

/**
 * R8 lambda group of restart scopes: reruns the composable selected by [kind] with the arguments it
 * captured and the caller's changed bits (18: address list).
 */
class RecomposeCallback(
    private val first: Any?,
    private val performIntent: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            18 -> AddressList(first as List<*>, performIntent, composer, changed or 1)
            else -> throw IllegalStateException("RecomposeCallback($kind)")
        }
    }
}

/*
 * Builds the address list: it combines 16f padding values, a 1.0f fraction, the theme surface
 * colour and an 8f shape into one modifier, then passes it to di.n1_2.a with an AddressListContent
 * lambda that is cached and rebuilt only when its inputs are flagged as changed.
 */
package app.ui5

import app.address7.AddressListContent
import app.lambdas.RecomposeCallback
import app.ui3.AppTheme
import androidx.compose.runtime.*
import r2.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier

/** Shows the addresses in a rounded list on the surface colour. */
fun AddressList(addresses: List<*>, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) {
    composer.Z(-624503480)
    // With changed 0 and both composer.i checks false, dirty is 2 or 16 = 18, and 18 and 0x13 is
    // 18, so the first branch is taken whenever composer.B() is also true.
    val dirty = (if (composer.i(addresses)) 4 else 2) or changed or (if (composer.i(performIntent)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        val modifier = r2.n_2.a
        val padding = 16f
        val listModifier: Modifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(modifier, padding, padding, padding, 0.0f, 8), 1.0f),
            AppTheme.surface(), x1.f_2.a(8f))
        composer.X(1118401981)
        // The lambda is rebuilt when the performIntent bits under 0x70 read exactly 32 or
        // composer.i(addresses) is true; otherwise the value from composer.L() is reused.
        val invalid = ((dirty and 0x70) == 32) or composer.i(addresses)
        var content = composer.L()
        if (invalid || content === androidx.compose.runtime.k_2.a) {
            content = AddressListContent(addresses, performIntent, 0)
            composer.i0(content)
        }
        val listContent = content as (Any?) -> Unit
        composer.p(false)
        di.n1_2.a(listModifier, null, null, null, null, null, false, null, listContent, composer, 0, 510)
    }
    val scope: ScopeUpdateScope? = composer.t()
    if (scope != null) {
        scope.d = RecomposeCallback(addresses, performIntent, changed, 18)
    }
}

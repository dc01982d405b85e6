/*
 * Renders one trip-history entry: a header from history.dateLabel and history.timeLabel joined
 * with ", ", then a column whose modifier uses 16f, AppColors.surface() and 8f. That column holds
 * an AddressText and a final-price LabeledResourceRow, each emitted only when ki0.i.I returns
 * false for its text. A bit test on changed and composer.i(history) picks between that body and
 * composer.R(). Either way, a HistoryRestartLambda built from the same history and changed is
 * stored on the scope from composer.t() when that scope is non-null.
 */
package app.ui5

import app.history.HistoryRestartLambda
import app.history.TripHistory
import app.ui3.AppColors
import kz.taksiregion.client.R
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer

fun HistoryScreen(history: TripHistory, composer: Composer, changed: Int) {
    composer.Z(1244726958)
    // With changed = 0, a false composer.i(history) gives 2, and 2 and 3 is 2, so composer.B()
    // decides. A true one gives 4, and 4 and 3 is 0, so the body runs.
    if ((((if (composer.i(history)) 4 else 2) or changed) and 3) == 2 && composer.B()) {
        composer.R()
    } else {
        TripComposablesHeader(history.dateLabel + ", " + history.timeLabel, composer, 0)
        val cardModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.k(r2.n_2.a, 16f),
            AppColors.surface(), x1.f_2.a(8f))
        val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = r2.a_2.c(composer, cardModifier)
        val nodeFactory = q3.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, columnPolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, columnLocals, q3.j_2.f)
        val setKeyHash = q3.j_2.j
        if (composer.O || composer.L() != columnKeyHash) {
            cy.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, columnMaterialized, q3.j_2.d)

        composer.X(302905657)
        val address = history.address
        if (!ki0.i.I(address)) {
            AddressText(address, composer, 0)
        }
        composer.p(false)

        composer.X(302915042)
        val finalPrice = history.finalPrice
        if (!ki0.i.I(finalPrice)) {
            LabeledResourceRow(R.string.history_final_price, finalPrice, composer, 0)
        }
        composer.p(false)

        composer.p(true)
    }

    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = HistoryRestartLambda(history, changed, 4)
    }
}

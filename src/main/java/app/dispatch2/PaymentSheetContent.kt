/*
 * Composes the payment sheet body from a ViewModelContainer. The container's PaymentListViewModel
 * is remembered and its state is read through b_2.o. The state's content decides between
 * PaymentListScreen, fed a remembered performIntent reference, and a bottom sheet built from the
 * view model's onDismiss and sheetState.
 */
package app.dispatch2

import nav.ViewModelContainer

import app.bottomsheet.showBottomSheet

import paymentcontent.PaymentListContent

import payments.PaymentListViewModel

import ui.PaymentListScreenKt

import paymentlist.PaymentListState as PaymentListUiState
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer
import kotlin.Function4

object PaymentSheetContent : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(container: Any?, unused: Any?, composerArg: Any?, changedArg: Any?): Any {
        val viewModelContainer = container as ViewModelContainer
        val composer = composerArg as Composer
        var changed = (changedArg as Number).toInt()
        // With bits 6 clear, bit 8 picks composer.g or composer.i on the container, and the answer
        // merges in 4 when true or 2 when false.
        if ((changed and 6) == 0) {
            val containerChanged = if ((changed and 8) == 0) {
                composer.g(viewModelContainer)
            } else {
                composer.i(viewModelContainer)
            }
            changed = changed or (if (containerChanged) 4 else 2)
        }
        // 0x83 masks bits 1, 2 and 128; the value 130 means 2 and 128 set with 1 clear, and only
        // then, if composer.B() also holds, does the branch call composer.R() and nothing else.
        if ((changed and 0x83) == 130 && composer.B()) {
            composer.R()
        } else {
            composer.X(-1946629807)
            // invalid is true when changed and 0xe equals 4, or when bit 8 is set and
            // composer.g(container) holds; e.g. changed 4 gives true.
            val invalid = !((changed and 0xe) != 4 && ((changed and 8) == 0 || !composer.g(viewModelContainer)))
            var remembered = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            // The view model is taken from the container once and remembered
            if (invalid || remembered === empty) {
                val candidate = viewModelContainer.viewModel
                // Any other view model type throws IllegalArgumentException.
                if (candidate !is PaymentListViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                remembered = candidate
                composer.i0(remembered)
            }
            val viewModel = remembered as PaymentListViewModel
            composer.p(false)
            val state = androidx.compose.runtime.b_2.o(viewModel.state, composer, 0)
            if ((state.value as PaymentListUiState).content is PaymentListContent) {
                composer.X(-215778728)
                val value = state.value as PaymentListUiState
                composer.X(-1946622082)
                val viewModelChanged = composer.i(viewModel)
                var performIntent = composer.L()
                if (viewModelChanged || performIntent === empty) {
                    // The reference is rebuilt only when composer.i(viewModel) is true or the slot
                    // is empty, so later passes reuse the stored one.
                    val reference = PerformIntentReference(
                        1, viewModel, PaymentListViewModel::class.java, "performIntent",
                        "performIntent(Lcom/payment/paymentList/mvi/PaymentIntent;)V", 0, 0
                    )
                    composer.i0(reference)
                    performIntent = reference
                }
                composer.p(false)
                @Suppress("UNCHECKED_CAST")
                PaymentListScreenKt.PaymentListScreen(value, performIntent as (Any?) -> Unit, viewModel.sideEffect, composer, 0)
                composer.p(false)
            } else {
                composer.X(-215665733)
                // Both must be non-null here, or !! throws NullPointerException.
                val onDismiss = viewModel.onDismiss!!
                val sheetState = viewModel.sheetState!!
                showBottomSheet(
                    "PaymentSheetScreen", onDismiss, sheetState, 0L, 0L, 0.0f, false, false, false, null, null,
                    n2.c_2.g(1857374825, ComposeLambda(0, viewModel, state), composer), composer, 6, 384, 4084
                )
                composer.p(false)
            }
        }
        return Unit
    }
}

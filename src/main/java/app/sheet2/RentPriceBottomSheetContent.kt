/*
 * Renders the rent price bottom sheet. It takes a container holding the view model, remembers that
 * view model across recompositions, collects its state flow and shows a bottom sheet whose content
 * lambda gets the view model and the state. The caller's changed bits decide whether the work can
 * be skipped. The view model must be a RentPriceSheetViewModel with both exit handlers set, or the
 * call throws.
 */
package app.sheet2

import app.animation4.ComposeScreenLambda
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.showBottomSheet
import app.events3.BaseViewModel
import argcheck.ArgumentsChecker
import composelambda.ComposableLambdaFactory
import functions.ComposableFunction
import rentprice.RentPriceSheetViewModel
import androidx.compose.runtime.*
import androidx.compose.runtime.Composer

object RentPriceBottomSheetContent : ComposableFunction {

  override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
    val viewModelContainer = p1 as ValueHolder<*>
    val renderer = p2 as ComponentRenderer
    val composer = p3 as Composer
    var changed = ArgumentsChecker.checkedInt(
      p4 as Number,
      viewModelContainer,
      "viewModelContainer",
      renderer,
      "\$unused\$var\$"
    )
    // With no change bits for the container yet, the result of checking it sets bit 4 (changed) or
    // bit 2 (same).
    if ((changed and 6) == 0) {
      val containerChanged =
        if ((changed and 8) == 0) composer.g(viewModelContainer) else composer.i(viewModelContainer)
      changed = changed or (if (containerChanged) 4 else 2)
    }
    // For example, changed = 130 (128 | 2) passes this test, so the body is skipped when
    // composer.B() also returns true.
    if ((changed and 0x83) == 130 && composer.B()) {
      composer.R()
    } else {
      // Remembers the view model held by the container
      composer.X(-1349025647)
      // The cached view model is replaced when bits 0xe equal 4, or when bit 8 is set and the
      // check on the container passes.
      val invalid = (changed and 0xe) == 4 || ((changed and 8) != 0 && composer.g(viewModelContainer))
      var remembered = composer.L()
      if (invalid || remembered === androidx.compose.runtime.k_2.a) {
        val value = viewModelContainer.value
        // Any other type is rejected here with IllegalArgumentException.
        if (value !is RentPriceSheetViewModel) {
          throw IllegalArgumentException("Argument type incorrect")
        }
        remembered = value
        composer.i0(remembered)
      }
      val viewModel: BaseViewModel = remembered as RentPriceSheetViewModel
      composer.p(false)
      val state = androidx.compose.runtime.b_2.o(viewModel.stateFlowReadOnly, composer, 0)
      // Both handlers must be set; a null value throws through !!.
      val exitHandler = viewModel.exitHandler!!
      val backClickAction = viewModel.onExit!!
      // The sheet uses a fixed name, the view model's exit actions and, as its content, variant 23
      // of ComposeScreenLambda with the view model and the collected state.
      showBottomSheet(
        "AlriNexPriceBottomSheet",
        backClickAction,
        exitHandler,
        0L, 0L, 0.0f, false, false, false, null, null,
        ComposableLambdaFactory.create(-1764549745, ComposeScreenLambda(23, viewModel, state), composer),
        composer, 6, 384, 4084
      )
    }
    return Unit
  }
}

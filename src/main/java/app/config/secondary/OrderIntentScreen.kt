/*
 * Renders the order screen. OrderRoute takes a value holder, a renderer, a composer and a packed
 * flag number. It pulls a BaseViewModel out of the holder and reads the value of b_2.o over its
 * state flow as an m_2. It then passes that state to y7_2.a together with a performIntent function
 * reference, the view model's exitHandler and onExit. The view model and the reference each live
 * in a composer slot, and each is rebuilt only when its input changed or its slot still holds
 * k_2.a, so repeated calls reuse the same objects.
 */
package app.config.secondary

import androidx.compose.runtime.k_2
import orders.OrderToAnotherModel as m_2
import app.ui5.y7_2
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import kotlin.jvm.internal.FunctionReference
import androidx.compose.runtime.Composer

object OrderRoute : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val viewModelContainer = o as app.backstack.ValueHolder<*>
        val compositeContainer = o1 as app.backstack.ComponentRenderer
        val composer = o2 as Composer
        // uh0.a_2.g turns o3 into the flag int and is also given both arguments with their names.
        val changed = uh0.a_2.g(
            o3 as Number,
            viewModelContainer,
            "viewModelContainer",
            compositeContainer,
            "compositeContainer",
        )
        // When neither bit of 6 is set, the composer is asked about the holder (g if bit 8 is
        // clear, i otherwise) and the answer is recorded as 4 or 2. For example, changed 0 with a
        // differing holder gives dirty 4.
        var dirty = if ((changed and 6) == 0) {
            val containerDiffers = if ((changed and 8) == 0) {
                composer.g(viewModelContainer)
            } else {
                composer.i(viewModelContainer)
            }
            (if (containerDiffers) 4 else 2) or changed
        } else {
            changed
        }
        // The renderer gets the same treatment one bit pair up, recorded as 32 when it differs and
        // 16 when it does not.
        if ((changed and 0x30) == 0) {
            val compositeDiffers = if ((changed and 0x40) == 0) {
                composer.g(compositeContainer)
            } else {
                composer.i(compositeContainer)
            }
            dirty = dirty or if (compositeDiffers) 32 else 16
        }
        // The body is skipped through R only when the masked flags equal 146 and B() also allows
        // it.
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.R()
        } else {
            composer.X(1912982114)
            // True when the holder's bit pair is 4, or when bit 8 is set and g reports a change.
            val containerChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.g(viewModelContainer))
            var remembered = composer.L()
            val empty = k_2.a
            // The view model is cached again when the container changed or the slot holds k_2.a; a
            // value that is not a view model throws.
            if (containerChanged || remembered === empty) {
                val candidate = viewModelContainer.value
                if (candidate !is app.events3.BaseViewModel) {
                    throw IllegalArgumentException("Argument type incorrect")
                }
                remembered = candidate
                composer.i0(remembered)
            }
            val viewModel = remembered as app.events3.BaseViewModel
            composer.p(false)
            // The state value is cast to m_2, so a value of any other type throws
            // ClassCastException.
            val state = androidx.compose.runtime.b_2.o(viewModel.stateFlow, composer, 0).value as m_2
            composer.X(1912989672)
            val viewModelChanged = composer.g(viewModel)
            var rememberedIntent = composer.L()
            // The performIntent reference is rebuilt only for a new view model or an empty slot,
            // so otherwise y7_2.a gets the same function object on every call.
            if (viewModelChanged || rememberedIntent === empty) {
                val reference = app.dispatch5.ActionHandler(
                    1,
                    viewModel,
                    app.events3.BaseViewModel::class.java,
                    "performIntent",
                    "performIntent(Lcom/order_to_another/mvi/Intent;)V",
                    0,
                    9,
                )
                composer.i0(reference)
                rememberedIntent = reference
            }
            val onIntent = rememberedIntent as FunctionReference
            composer.p(false)
            @Suppress("UNCHECKED_CAST")
            val intentHandler = onIntent as (Any?) -> Unit
            // Both values are asserted non-null, so a null exitHandler or onExit throws
            // NullPointerException here.
            val events = viewModel.exitHandler!!
            val onBack = viewModel.onExit!!
            // Shifting by 6 moves dirty's 0x70 bits, which were set above for the renderer, into
            // 0x1c00. Every other bit is dropped.
            y7_2.a(state, intentHandler, events, compositeContainer, onBack, composer, (dirty shl 6) and 0x1c00)
        }
        return Unit
    }
}

/*
 * Acts as a four-argument composable callback whose kind picks one of three jobs: rendering the
 * photo screen for one lazy-list index, pushing on-screen bounds into an autofill request, or
 * drawing the components of an animated back stack. The state and extra fields change meaning with
 * kind: a photo list and a ComponentRenderer, an AutofillBridge and an AutofillNode, or two
 * MutableState holders for a component map and a list of kept-alive components. Arguments are cast
 * without checks, so a kind paired with the wrong arguments throws ClassCastException.
 */
package app.callbacks

import android.view.autofill.AutofillManager
import androidx.compose.foundation.layout.FillElement
import autofill.AutofillBridge
import app.backstack.ComponentRenderer
import app.backstack.KeepAliveComponent
import app.backstack.UnitFunction
import functions.ComposableFunction
import app.ui4.AddressCards
import immutable.ComponentMap
import interaction.InteractionTracker
import compose.ui.InteropUtils
import kotlin.jvm.internal.Lambda
import layouts.PlaceholderLayout
import nodes.AutofillNode
import app.photo2.Photo
import transitions.AnimatedItemScope
import androidx.compose.runtime.*
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class AnimatedListContent(
    @JvmField val kind: Int,
    @JvmField val state: Any?,
    @JvmField val extra: Any?
) : Lambda<Any?>(4), ComposableFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = first as LazyItemScope
                val index = (second as Number).toInt()
                val composer = third as Composer
                val changed = (fourth as Number).toInt()
                var dirty: Int
                // When the bits under mask 6 of changed are clear, dirty gets 4 if
                // composer.g(itemScope) is true and 2 otherwise; with changed = 0 and g true,
                // dirty becomes 4.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The same step for the index under mask 0x30 adds 32 or 16; continuing the
                // example with e(index) true gives dirty = 36.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.e(index)) 32 else 16)
                }
                // With dirty = 36, 36 and 0x93 is 0, which differs from 146, so the second
                // argument is true; the photo is rendered only when composer.O returns true,
                // otherwise composer.R is called.
                if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                    // state must be a list of Photo and index must lie within it, otherwise the
                    // cast or the lookup throws.
                    val photo = (state as ArrayList<*>)[index] as Photo
                    composer.X(-513588982)
                    // Only the photo id reaches AddressCards.photoScreen; the renderer in extra
                    // then draws the returned component's content with the same composer.
                    val component = AddressCards.photoScreen(photo.id)
                    (extra as ComponentRenderer).renderComponent(component.content, composer, 0)
                    composer.p(false)
                } else {
                    composer.R()
                }
            }
            1 -> {
                val left = (first as Number).toInt()
                val top = (second as Number).toInt()
                val right = (third as Number).toInt()
                val bottom = (fourth as Number).toInt()
                val bridge = state as AutofillBridge
                // The bounds object on the bridge is overwritten in place with the four
                // coordinates and then handed, with the view and the node id, to
                // AutofillManager.requestAutofill, so each call replaces the previous bounds.
                bridge.bounds.set(left, top, right, bottom)
                val nodeId = (extra as AutofillNode).id
                (bridge.autofillHolder.manager as AutofillManager).requestAutofill(bridge.view, nodeId, bridge.bounds)
            }
            else -> {
                val scope = first as AnimatedItemScope
                val current = second as KeepAliveComponent?
                val composer = third as Composer
                (fourth as Number).toInt()
                composer.Y(-294263481)
                // The current component and every kept-alive component read their ComponentMap
                // from this same state.
                val mapState: State<*> = state as MutableState<*>
                // The optional current component is rendered first and the kept-alive list after
                // it; any component with a null dependency stops the pass with
                // IllegalArgumentException.
                if (current != null) {
                    val dependency = current.dependency ?: throw IllegalArgumentException("Dependency can not be null")
                    current.render(dependency, mapState.value as ComponentMap, composer, 8)
                }
                composer.p(false)
                composer.Y(-294263231)
                for (component in (extra as MutableState<*>).value as Iterable<KeepAliveComponent>) {
                    val dependency = component.dependency ?: throw IllegalArgumentException("Dependency can not be null")
                    component.render(dependency, mapState.value as ComponentMap, composer, 8)
                }
                composer.p(false)
                // Block input while the transition is still running
                if (scope.visibilityScope.transition.startTimeState.currentValue() != Long.MIN_VALUE) {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    composer.Y(-492369756)
                    // The interaction source is reused when the slot value from composer.L is
                    // anything other than androidx.compose.runtime.k_2.a; only in that case is a
                    // new one made through InteropUtils.
                    val remembered = composer.L()
                    val interactions = if (remembered === androidx.compose.runtime.k_2.a) {
                        InteropUtils.newInteractionSource(composer)
                    } else remembered
                    composer.p(false)
                    // The modifier built by a_2.c receives the fill element, the interaction
                    // source and UnitFunction.noOp as its handler, and PlaceholderLayout draws
                    // with it.
                    PlaceholderLayout.render(
                        androidx.compose.foundation.a_2.c(
                            fill, interactions as InteractionTracker, null, false, null, UnitFunction.noOp, 28
                        ), composer, 0
                    )
                }
            }
        }
        // Every kind returns Unit; results leave only through the composer and the autofill
        // manager.
        return Unit
    }
}

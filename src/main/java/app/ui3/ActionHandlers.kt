/*
 * Bundles six kinds of callbacks behind one Function1: a text-change handler, a touch handler for
 * a five-step rating bar, two map effects that start a job and hand back a disposable, a tap
 * handler for links in an annotated string, and an order-form updater. Each constructor stores its
 * arguments in the same five untyped slots and fixes kind. invoke switches on kind and casts each
 * slot back to the type that kind's constructor stored. A slot therefore means different things
 * for each kind, so changing one constructor's argument order requires the same change in its
 * invoke branch.
 */
package app.ui3

import android.graphics.Bitmap
import ti0.b
import ti0.d
import androidx.compose.runtime.d
import androidx.compose.runtime.z
import n4.a
import n4.b
import android.view.MotionEvent
import app.ui4.na_2
import app.model.DocumentType
import effects.DisposeActions
import events.OpenDocument
import g4.z_2
import g4.a
import x2.a
import g4.b
import b4.b
import intents.OrderNotAssigned
import mapeffects.DrawRouteEffect
import mapeffects.TrackOrderEffect
import app.map.BaseMapController as MapController
import orderform.OrderForm
import app.model2.OrderInfo as Order
import app.model2.OrderStatus
import tariffs.Tariff
import tariffs.TariffInfo
import tariffs.TariffOption
import tracking.OrderTrackingDisposable

import ti0.*
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.collections.immutable.ImmutableList
/**
 * The unchecked casts in invoke rely on each slot holding what the constructor for the current
 * kind stored; a mismatch fails only when invoke runs, with a ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class ActionHandlers : Function1<Any?, Any?> {

    /**
     * Selects the invoke branch: 0 to 4 run their own branches, and any other value falls to the
     * order-form branch.
     */
    val kind: Int
    val primary: Any?
    val secondary: Any?
    val stateValue: Any?
    val extra: Any?
    val handler: Any?

    constructor(handler: Function1<Any?, Any?>?, text: String, primary: Function1<Any?, Any?>, input: MutableState<*>, offset: MutableState<z_2>) {
        // Kind 0: text is the text at creation time, which every edit is compared against; input
        // holds the Boolean read on each edit, and offset receives each new value.
        this.kind = 0
        this.handler = handler
        this.secondary = text
        this.primary = primary
        this.stateValue = input
        this.extra = offset
    }

    /**
     * Kind 1: offset's value supplies the bar length in its upper 32 bits, and onChange and
     * onFinish both receive the same computed rating.
     */
    constructor(handler: hd.b_2, direction: LayoutDirection, onChange: Function1<Any?, Any?>, onFinish: Function1<Any?, Any?>, offset: MutableState<*>) {
        this.kind = 1
        this.secondary = handler
        this.extra = direction
        this.handler = onChange
        this.primary = onFinish
        this.stateValue = offset
    }

    /**
     * Takes the slots as given, with no check that kind fits the values; kind 2 and the order-form
     * branch are reachable only through this constructor.
     */
    constructor(handler: Any?, primary: Any?, secondary: Any?, stateValue: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.handler = handler
        this.primary = primary
        this.secondary = secondary
        this.stateValue = stateValue
        this.extra = extra
    }

    /**
     * Kind 3: the scope starts the tracking job, and handler receives OrderNotAssigned and is
     * handed to the returned disposable.
     */
    constructor(scope: ti0.a0_2, store: Order, handler: Function1<Any?, Any?>, contentState: MutableState<*>, mapHelper: MapController) {
        this.kind = 3
        this.primary = scope
        this.secondary = store
        this.handler = handler
        this.stateValue = contentState
        this.extra = mapHelper
    }

    /**
     * Kind 4: the three strings are checked in invoke in the order terms, license, privacy.
     */
    constructor(carrier: AnnotatedString, text: String, stateValue: String, extra: String, handler: Function1<Any?, Any?>) {
        this.kind = 4
        this.primary = carrier
        this.secondary = text
        this.stateValue = stateValue
        this.extra = extra
        this.handler = handler
    }

    /**
     * Returns Unit for kinds 0 and 4, true for kind 1, a DisposeActions or OrderTrackingDisposable
     * for kinds 2 and 3, and a new OrderForm otherwise.
     */
    override fun invoke(p1: Any?): Any? {
        val extra: Any? = this.extra
        val stateValue: Any? = this.stateValue
        val secondary: Any? = this.secondary
        val primary: Any? = this.primary
        val handler: Any? = this.handler
        when (this.kind) {
            0 -> {
                var z = p1 as z_2
                val intHandler = handler as Function1<Any?, Any?>?
                if (intHandler != null) {
                    // Takes the upper half of z.b; for z.b = 0x0000000300000007 this passes 3. A
                    // null handler skips the call.
                    intHandler.invoke((z.b shr 32).toInt())
                }
                // A value that is not a Boolean throws here, before any state is written.
                val moveToEnd = (stateValue as MutableState<*>).value as Boolean
                val annotated = z.a
                if (moveToEnd) {
                    val length = annotated.b.length
                    // Rebuilds z with na_2.b(length, length), so a text of length 4 passes (4, 4);
                    // extra receives this rebuilt value.
                    z = g4.TextFieldValueOps.a(z, null, na_2.b(length, length), 5)
                }
                (extra as MutableState<z_2>).value = z
                // The comparison is against the text captured at construction, not the previous
                // edit, so primary fires on every edit while the text differs from that text.
                if ((secondary as String) != annotated.b) {
                    val text = annotated.b
                    (primary as Function1<Any?, Any?>).invoke(text)
                }
                return Unit
            }
            1 -> {
                val event = p1 as MotionEvent
                val range = secondary as hd.b_2
                // 0 is MotionEvent.ACTION_DOWN; other actions change nothing but still report
                // true.
                if (event.action == 0) {
                    val offset = event.x
                    // Width of the bar without the gaps between the five stars.
                    val totalLength = Float.fromBits((((stateValue as MutableState<*>).value as x2.d_2).a shr 32).toInt()) - range.b.toInt() * 10
                    // Example: length bits that read as 300 and range.b of 4 give totalLength 260,
                    // and a touch at x = 130 gives 130 / 260 * 5 = 2.5 before vf0.b_2.d. An x of
                    // exactly 0 skips the division.
                    val offsetFraction = if (offset == 0.0f) 0.0f else offset / totalLength * 5
                    val rounded = vf0.b_2.d(offsetFraction).toFloat()
                    val maxValue = 5f
                    // The value and the bounds 0 and 5 are passed to ei.a8_2.d.
                    var finalValue = ei.a8_2.d(rounded, 0.0f, maxValue)
                    if (extra as LayoutDirection == LayoutDirection.Rtl) {
                        // Mirrors the value for right-to-left layouts: 2 becomes 3 and 5 becomes
                        // 0.
                        finalValue = maxValue - finalValue
                    }
                    (handler as Function1<Any?, Any?>).invoke(finalValue)
                    (primary as Function1<Any?, Any?>).invoke(finalValue)
                }
                return true
            }
            2 -> {
                val points = handler as ImmutableList<Any?>
                val items = points.size
                val inputState = extra as MapController
                // With fewer than two points nothing is launched, but a DisposeActions for the
                // same list and controller is still returned.
                if (items >= 2) {
                    val dispatcher = ti0.l0_2.a
                    val routeJob = DrawRouteEffect(points, secondary as Bitmap, stateValue as Bitmap, inputState, null)
                    // Started on the scope in primary with dispatcher ti0.l0_2.a; the two Bitmaps
                    // are passed in the order secondary, then stateValue.
                    ti0.c0_2.z(primary as ti0.a0_2, dispatcher, null, routeJob, 2)
                }
                return DisposeActions(9, points, inputState)
            }
            3 -> {
                val store = secondary as Order
                val inputState = extra as MapController
                val job = TrackOrderEffect(stateValue as MutableState<Any?>, store, inputState, null)
                // The tracking job starts before the status check, so it also runs for an order
                // that is not assigned.
                ti0.c0_2.z(primary as ti0.a0_2, null, null, job, 3)
                val onEvent = handler as Function1<Any?, Any?>
                // Any status other than ASSIGNED sends OrderNotAssigned once per invocation.
                if (store.state != OrderStatus.ASSIGNED) {
                    onEvent.invoke(OrderNotAssigned)
                }
                return OrderTrackingDisposable(onEvent, inputState)
            }
            4 -> {
                val position = p1 as Int
                val text = secondary as String
                val carrier = primary as AnnotatedString
                // Each link string is checked separately at the same position, so several matches
                // open several documents from a single tap.
                val termsLink = gf0.q_2.K(carrier.b(position, position, text)) as b4.e_2?
                val intHandler = handler as Function1<Any?, Any?>
                if (termsLink != null) {
                    intHandler.invoke(OpenDocument(DocumentType.TERMS_OF_USE))
                }
                if (gf0.q_2.K(carrier.b(position, position, stateValue as String)) as b4.e_2? != null) {
                    intHandler.invoke(OpenDocument(DocumentType.LICENSE_AGREEMENT))
                }
                if (gf0.q_2.K(carrier.b(position, position, extra as String)) as b4.e_2? != null) {
                    intHandler.invoke(OpenDocument(DocumentType.PRIVACY_POLICY))
                }
                return Unit
            }
            else -> {
                val formState = p1 as OrderForm
                val previous = handler as OrderForm?
                val previousTariff = if (previous != null) previous.tariff else null
                // On first use previous is null, so previousTariff is null, differs from any
                // target and selects targetClass.
                val targetClass = primary as Tariff
                // A changed tariff replaces the selection, otherwise the current one is kept.
                val selected = if (previousTariff != targetClass) targetClass else formState.selectedTariff
                val max = secondary as List<*>?
                val selectable = if (max == null) formState.options else max
                // An existing tariffOption is kept, and only a null one is replaced by the option
                // in stateValue.
                val includedExtras = formState.tariffOption
                // Copies formState with the chosen tariff, option and options list, targetClass
                // and the pricing value from extra; the null arguments and the final integer are
                // passed as given.
                return OrderForm.copyWith(
                    formState, null, null, null, selected,
                    if (includedExtras == null) stateValue as TariffOption else includedExtras,
                    selectable, targetClass, (extra as TariffInfo).pricing.value, null, null, 30783
                )
            }
        }
    }
}

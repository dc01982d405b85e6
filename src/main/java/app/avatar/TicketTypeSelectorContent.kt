/*
 * Renders a list of transport types as selectable entries inside one layout node, in one of three
 * styles picked by variant. invoke builds the node's modifier and measure policy, then walks types
 * in order. It skips TransportType.NOTHING, labels each other type from a string resource chosen
 * by its ordinal, and marks it selected when it equals selectedType. Each entry gets a click
 * action that the composer stores and reuses, built from the type and onSelect. The constructor
 * fields are only read. The three branches differ only in their integer keys, the style composable
 * and the number handed to ModelFactoryAction.
 */
package app.avatar

import androidx.compose.runtime.*
import fenralia.ComposeHelpers
import app.ui4.TicketTypeChip
import app.ui4.TicketTypeOption
import app.ui4.TicketTypeToggle
import app.ui4.xc_2
import g4.Errors
import kz.taksiregion.client.R
import r1.e1_2
import app.rennero.TransportType
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2

/**
 * This is a single content block shared by three selector styles. variant picks the entry
 * composable: 0 uses TicketTypeChip, 1 uses TicketTypeOption, and any other value uses
 * TicketTypeToggle. The same variant is passed to ModelFactoryAction.
 */
class TicketTypeSelectorContent(
    @JvmField val types: List<TransportType>,
    @JvmField val selectedType: TransportType,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val variant: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The second argument i is read only in the low-two-bits test at the top of each branch. Every
     * other input comes from the constructor fields.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (variant) {
            0 -> {
                // (i and 3) keeps only the two lowest bits of i. For example, i = 6 (binary 110)
                // gives 2 and goes on to composer.B(), while i = 7 gives 3 and goes straight to
                // the body. When both tests hold, only composer.R() runs and no entries are
                // emitted on this pass.
                if ((i and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    // The chain is rebuilt on every pass from the fixed values 4f, 8f, 4f, 8f and
                    // 1.0f plus xc_2.c(composer). All three branches build the identical chain, so
                    // a change here has to be repeated in the other two to keep the styles laid
                    // out alike.
                    val applyContentPaddingToColumn: Modifier = xc_2.d(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.n(
                                r2.n_2.a,
                                4f,
                                8f,
                                4f,
                                8f
                            ),
                            1.0f
                        ),
                        xc_2.c(composer),
                        true,
                        false
                    )
                    // measurePolicy, compoundKeyHash, localMap and materializedModifier are all
                    // read or computed before composer.b0(). After the node step they are handed
                    // on in a fixed order: policy, locals, key hash, then modifier.
                    val measurePolicy: MeasurePolicy = e1_2.a(r1.j_2.a, r2.c_2.j, composer, 0)
                    val compoundKeyHash: Int = composer.P
                    val localMap: CompositionLocalMap = composer.m()
                    val materializedModifier: Modifier = r2.a_2.c(composer, applyContentPaddingToColumn)
                    val nodeFactory: q3.i = q3.j_2.b
                    // Emits the column node, then one selectable entry per ticket type
                    composer.b0()
                    // composer.O chooses between composer.l(nodeFactory) and composer.l0().
                    // nodeFactory is used only on the first path.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompoundKeyHash: q3.h_2 = q3.j_2.j
                    // ComposeHelpers.setIntAndCompose runs only when composer.O is true or
                    // composer.L() returns something other than compoundKeyHash. Otherwise the key
                    // hash write is skipped for this pass.
                    if (composer.O || composer.L() != compoundKeyHash) {
                        ComposeHelpers.setIntAndCompose(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    // This X call is matched by the p(false) right after the loop. The b0() call
                    // above is matched by the final p(true). The integer keys are different in
                    // each branch.
                    composer.X(-1289631207)
                    // Entries follow list order. An empty list still emits the node, with nothing
                    // in it. A type listed twice gives two entries, and both are marked selected
                    // if it equals selectedType.
                    for (transportType in types) {
                        composer.X(-1289629861)
                        // NOTHING is compared by identity and produces no entry. The X call at the
                        // top of the iteration and the p(false) at its end still run for it, so
                        // every element keeps the same call pairing.
                        if (transportType !== TransportType.NOTHING) {
                            // The label resource is picked by ordinal: 0 passengerCar, 1 lorry, 2
                            // package, 3 car_transporter. For example, a type with ordinal 2 is
                            // labelled from R.string.telrono_ticket_type_package. Each arm passes
                            // its own integer key, and the returned String becomes the entry's
                            // text.
                            val errorString: String = when (transportType.ordinal) {
                                0 -> Errors.stringResourceInGroup(
                                    341475362,
                                    R.string.telrono_ticket_type_passengerCar,
                                    composer,
                                    composer,
                                    false
                                )
                                1 -> Errors.stringResourceInGroup(
                                    341471515,
                                    R.string.telrono_ticket_type_lorry,
                                    composer,
                                    composer,
                                    false
                                )
                                2 -> Errors.stringResourceInGroup(
                                    341467741,
                                    R.string.telrono_ticket_type_package,
                                    composer,
                                    composer,
                                    false
                                )
                                3 -> Errors.stringResourceInGroup(
                                    341479429,
                                    R.string.telrono_ticket_type_car_transporter,
                                    composer,
                                    composer,
                                    false
                                )
                                else -> {
                                    // Any other ordinal gets the literal "Unknown" instead of a
                                    // resource. This arm calls X and then p(false) with nothing in
                                    // between.
                                    composer.X(-919116215)
                                    composer.p(false)
                                    "Unknown"
                                }
                            }
                            // Only entries equal to selectedType are flagged. If selectedType is
                            // NOTHING or does not appear in types, no entry is selected.
                            val selected = selectedType == transportType
                            composer.X(341490044)
                            // The stored action is reused across passes. A new
                            // ModelFactoryAction is built only when transportType or onSelect
                            // differs from last time, or when the slot still holds the k_2.a
                            // value.
                            val changed = composer.g(transportType) or composer.g(onSelect)
                            var action: Any? = composer.L()
                            if (changed || action === androidx.compose.runtime.k_2.a) {
                                // Variant 0 passes 0. The new action is built from this
                                // iteration's transportType and the shared onSelect, and it is
                                // written back with i0 so later passes can read it with L.
                                action = ModelFactoryAction(transportType, onSelect, 0)
                                composer.i0(action)
                            }
                            // This cast throws if the slot read at 105 held anything but a
                            // kotlin.Function0, so the read and the write at 108 must stay in step.
                            val clickAction = action as Function0<Any?>
                            // This p(false) matches X(341490044), so the chip below is shown after
                            // that pair has already been closed.
                            composer.p(false)
                            // The arguments go in this order: 0, the composer, the label, the
                            // click action, the selected flag. The other two branches call
                            // TicketTypeOption and TicketTypeToggle with the same order.
                            TicketTypeChip.show(0, composer, errorString, clickAction, selected)
                        }
                        // This call matches the X at the top of this iteration. It runs for
                        // NOTHING elements too.
                        composer.p(false)
                    }
                    // This p(false) closes the pre-loop X, and p(true) closes what b0() opened.
                    // Removing or reordering either one leaves the earlier calls unmatched.
                    composer.p(false)
                    composer.p(true)
                }
            }
            // Variant 1 repeats the variant 0 body step for step. The only differences are its
            // integer keys, the number 1 given to ModelFactoryAction, and TicketTypeOption as the
            // entry composable.
            1 -> {
                // This is the same low-two-bits test as in variant 0. When it holds and
                // composer.B() is true, composer.R() replaces the whole body.
                if ((i and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val applyContentPaddingToColumn: Modifier = xc_2.d(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.n(
                                r2.n_2.a,
                                4f,
                                8f,
                                4f,
                                8f
                            ),
                            1.0f
                        ),
                        xc_2.c(composer),
                        true,
                        false
                    )
                    val measurePolicy: MeasurePolicy = e1_2.a(r1.j_2.a, r2.c_2.j, composer, 0)
                    val compoundKeyHash: Int = composer.P
                    val localMap: CompositionLocalMap = composer.m()
                    val materializedModifier: Modifier = r2.a_2.c(composer, applyContentPaddingToColumn)
                    val nodeFactory: q3.i = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompoundKeyHash: q3.h_2 = q3.j_2.j
                    if (composer.O || composer.L() != compoundKeyHash) {
                        ComposeHelpers.setIntAndCompose(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    // The keys for this branch's pre-loop and per-iteration X calls differ from
                    // those in the other branches. Their p(false) partners come after the loop and
                    // at the end of each iteration.
                    composer.X(-2031971006)
                    for (transportType in types) {
                        composer.X(-2031969660)
                        if (transportType !== TransportType.NOTHING) {
                            // The ordinal-to-resource mapping matches variant 0, but each call
                            // carries its own key.
                            val errorString: String = when (transportType.ordinal) {
                                0 -> Errors.stringResourceInGroup(
                                    1132705227,
                                    R.string.telrono_ticket_type_passengerCar,
                                    composer,
                                    composer,
                                    false
                                )
                                1 -> Errors.stringResourceInGroup(
                                    1132701380,
                                    R.string.telrono_ticket_type_lorry,
                                    composer,
                                    composer,
                                    false
                                )
                                2 -> Errors.stringResourceInGroup(
                                    1132697606,
                                    R.string.telrono_ticket_type_package,
                                    composer,
                                    composer,
                                    false
                                )
                                3 -> Errors.stringResourceInGroup(
                                    1132709294,
                                    R.string.telrono_ticket_type_car_transporter,
                                    composer,
                                    composer,
                                    false
                                )
                                else -> {
                                    composer.X(2134173120)
                                    composer.p(false)
                                    "Unknown"
                                }
                            }
                            val selected = selectedType == transportType
                            composer.X(1132719909)
                            // This follows the same reuse rule as variant 0. A new action is built
                            // only when g reports a change for transportType or onSelect, or when
                            // L returns the k_2.a value.
                            val changed = composer.g(transportType) or composer.g(onSelect)
                            var action: Any? = composer.L()
                            if (changed || action === androidx.compose.runtime.k_2.a) {
                                // Variant 1 passes 1 to ModelFactoryAction.
                                action = ModelFactoryAction(transportType, onSelect, 1)
                                composer.i0(action)
                            }
                            // The same Function0 cast as in variant 0 applies. Whatever L
                            // returned, or the new action, must be a Function0 for this to
                            // succeed.
                            val clickAction = action as Function0<Any?>
                            composer.p(false)
                            // TicketTypeOption takes the same five arguments in the same order as
                            // TicketTypeChip.
                            TicketTypeOption.show(0, composer, errorString, clickAction, selected)
                        }
                        composer.p(false)
                    }
                    // These close the pre-loop X and the b0() of this branch, in the same order as
                    // variant 0.
                    composer.p(false)
                    composer.p(true)
                }
            }
            else -> {
                // This branch handles any variant other than 0 or 1, including negative values.
                if ((i and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val applyContentPaddingToColumn: Modifier = xc_2.d(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.n(
                                r2.n_2.a,
                                4f,
                                8f,
                                4f,
                                8f
                            ),
                            1.0f
                        ),
                        xc_2.c(composer),
                        true,
                        false
                    )
                    val measurePolicy: MeasurePolicy = e1_2.a(r1.j_2.a, r2.c_2.j, composer, 0)
                    val compoundKeyHash: Int = composer.P
                    val localMap: CompositionLocalMap = composer.m()
                    val materializedModifier: Modifier = r2.a_2.c(composer, applyContentPaddingToColumn)
                    val nodeFactory: q3.i = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setCompoundKeyHash: q3.h_2 = q3.j_2.j
                    if (composer.O || composer.L() != compoundKeyHash) {
                        ComposeHelpers.setIntAndCompose(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
                    composer.X(-1348760489)
                    // The loop behaves the same as in the other two branches: list order, NOTHING
                    // skipped, and a paired X/p(false) for every element.
                    for (transportType in types) {
                        composer.X(-1348759143)
                        if (transportType !== TransportType.NOTHING) {
                            // The same four ordinals map to the same four resources. Any other
                            // ordinal falls back to "Unknown".
                            val errorString: String = when (transportType.ordinal) {
                                0 -> Errors.stringResourceInGroup(
                                    -1858390688,
                                    R.string.telrono_ticket_type_passengerCar,
                                    composer,
                                    composer,
                                    false
                                )
                                1 -> Errors.stringResourceInGroup(
                                    -1858394535,
                                    R.string.telrono_ticket_type_lorry,
                                    composer,
                                    composer,
                                    false
                                )
                                2 -> Errors.stringResourceInGroup(
                                    -1858398309,
                                    R.string.telrono_ticket_type_package,
                                    composer,
                                    composer,
                                    false
                                )
                                3 -> Errors.stringResourceInGroup(
                                    -1858386621,
                                    R.string.telrono_ticket_type_car_transporter,
                                    composer,
                                    composer,
                                    false
                                )
                                else -> {
                                    composer.X(-395487029)
                                    composer.p(false)
                                    "Unknown"
                                }
                            }
                            val selected = selectedType == transportType
                            composer.X(-1858376006)
                            // The stored action is rebuilt only when g reports a change for
                            // transportType or onSelect, or when L returns the k_2.a value.
                            val changed = composer.g(transportType) or composer.g(onSelect)
                            var action: Any? = composer.L()
                            if (changed || action === androidx.compose.runtime.k_2.a) {
                                // The literal 2 is passed whatever variant holds. For example,
                                // variant 7 takes this branch and still builds
                                // ModelFactoryAction(transportType, onSelect, 2).
                                action = ModelFactoryAction(transportType, onSelect, 2)
                                composer.i0(action)
                            }
                            val clickAction = action as Function0<Any?>
                            composer.p(false)
                            // TicketTypeToggle gets the label, the cached action and the selected
                            // flag, in the same order as the other two styles.
                            TicketTypeToggle.show(0, composer, errorString, clickAction, selected)
                        }
                        composer.p(false)
                    }
                    // As in the other branches, p(false) closes the pre-loop X and p(true) closes
                    // b0(). Both must stay after the loop.
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
    }
}

/*
 * Implements one FlowCollector whose emit behaviour is chosen by the integer kind, with first and
 * second holding whatever that branch needs: a downstream collector, a Compose state, a scope, a
 * ref or a view model. Most branches cast the incoming value, turn it into a UI or domain model
 * and emit it to the collector in first. Other branches update Compose state, drive animations,
 * dispatch store actions or pop navigation. Kinds 18 through 22 act as flow operators that record
 * errors, drop the first value, stop on a predicate, run a side action before forwarding, or start
 * sharing once. Every field is cast inside its branch, so the kind must match the objects passed
 * in, or a ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.bridge

import androidx.appcompat.widget.q3_2
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.address6.Address
import app.address9.PlaceType as AddressType
import app.amount.AmountCharged
import app.amount.AmountPending
import app.amount.AmountRefunded
import app.animation.AnimatableFactory
import app.animation.Easings
import app.animation.FadeSpec
import app.animation.ValueAnimatable
import app.code.DeliveryChannel
import app.collections.FlagBuffer
import app.display.DisplayPosture
import app.display.ScreenRect
import app.draw.DrawInvalidator
import app.favorites.FavoritesSorter
import geo.GeoPoint2 as GeoPoint
import app.geometry.PackedOffset
import app.interaction.FlagCounter
import app.intercity.IntercityDraftRepository
import app.layout.DisplayFeature
import app.layout.LayoutSpec
import app.logging.Logger
import app.model.AmountSharedModel
import app.model3.CardBrand
import app.model3.ZalveTixInfoSharedModel
import app.model3.FavoriteAddressSharedModel
import app.model3.OrderStatus
import app.model3.OrdersInfoMapSharedModel
import app.navigation.Destination
import app.navigation.Navigator
import app.order.OrderScreenDestination
import app.order8.OrderViewModel
import order.flow.OrderRequestPresenter
import app.orderdetails.OrderDetailsViewModel
import app.orderlist.OrderKind
import app.orderlist.OrderRow
import order2.SetMaxAddressAmount as MaxAddressAmount
import app.map.state.MapState as OrderScreenState
import app.map.state.SetTariffs
import app.events3.BaseViewModel as OrderStore
import app.order6.OrderWaitingViewModel
import app.payment.model.ZalveTix
import app.payment.model.FamilyMember
import app.model5.PaymentState
import app.model5.RentSharedModel
import ripple.RippleAlpha
import app.ripple.RippleDefaults
import app.ripple.RippleNode
import app.ripplestate.StateLayer
import app.map.marker.RentedScooter
import app.map.marker.Scooter
import app.state.AccountUpdate
import app.state.TicketState
import app.navigation.StoreViewModel
import app.sync.SyncDestinations
import app.sync.SyncHolder
import app.model2.Tariff
import app.ticket2.TicketListLoader
import app.contracts.CardType
import app.contracts.DefaultOrderType
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.LoadFailure
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import app.order.intent.MessageChannel as VerificationMethod
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import androidx.compose.runtime.c

/**
 * first and second are untyped and reinterpreted per kind, so the same field is a collector in one
 * branch and a ref, predicate or view model in another.
 */
class FlowMapper(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any kind above 23, or a negative one, falls through to the amount mapping at the end.
        when (kind) {
            0 -> {
                // The value must be a Pair of posture and feature, and second supplies the
                // LayoutSpec for the new MapState.
                val (posture, feature) = value as Pair<DisplayPosture, DisplayFeature>
                val type = feature.type
                // The integer bounds become float edges of a ScreenRect together with the
                // feature's visibility and type, and the whole MutableState value is replaced.
                val bounds = feature.bounds
                (first as MutableState<MapState>).value = MapState(
                    second as LayoutSpec,
                    posture,
                    ScreenRect(
                        feature.isVisible,
                        type,
                        bounds.left.toFloat(),
                        bounds.top.toFloat(),
                        bounds.right.toFloat(),
                        bounds.bottom.toFloat(),
                    ),
                )
            }
            1 -> {
                val packed = (value as PackedOffset).packedValue
                val req = first as ValueAnimatable
                // Both packed values are masked to clear each half's sign bit before they are
                // compared with the unspecified marker.
                val current = (req.currentValue() as PackedOffset).packedValue
                // 0x7fc000007fc00000 marks an unspecified offset; only a change of y is animated
                val isMoving = (current and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L &&
                    (packed and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L &&
                    Float.fromBits((current and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                // The animation is launched in the scope from second, so emit returns without
                // waiting for it. Every other case, including a move to or from an unspecified
                // offset, snaps directly.
                if (isMoving) {
                    (second as CoroutineScope).launch { req.animateTo(PackedOffset(packed)) }
                } else {
                    req.snapTo(PackedOffset(packed))
                }
            }
            // The back stack is popped before Unit is emitted, so the pop has already happened
            // when anything downstream runs.
            2 -> {
                ((second as StoreViewModel).firstContainer as Navigator).popBackStack()
                (first as FlowCollector<Any?>).emit(Unit)
            }
            3 -> {
                val s = value as Interaction
                val node = first as RippleNode
                // Press interactions bypass the state layer. They become ripples when the node is
                // ready, and otherwise they wait in pendingInteractions.
                if (s is PressInteraction) {
                    if (node.ready) node.addRipple(s) else node.pendingInteractions.add(s)
                    return
                }
                // The state layer is created on the first non-press interaction, with the node's
                // bounded flag and alpha provider, a zero alpha and an empty list. A redraw is
                // requested before the layer is stored on the node.
                val nav = node.stateLayer ?: run {
                    val rippleAlpha = node.rippleAlpha
                    val bounded = node.bounded
                    val created = StateLayer()
                    created.bounded = bounded
                    created.rippleAlpha = rippleAlpha
                    created.alpha = AnimatableFactory.create(0f)
                    created.interactions = ArrayList<Interaction>()
                    DrawInvalidator.invalidateDraw(node)
                    node.stateLayer = created
                    created
                }
                // The list holds every active hover, focus and drag in arrival order, and each end
                // event removes the start it refers to. Other interaction types return without
                // touching alpha.
                val buffer = nav.interactions as ArrayList<Interaction>
                when (s) {
                    is HoverInteraction.Enter -> buffer.add(s)
                    is HoverInteraction.Exit -> buffer.remove(s.enter)
                    is FocusInteraction.Focus -> buffer.add(s)
                    is FocusInteraction.Unfocus -> buffer.remove(s.focus)
                    is DragInteraction.Start -> buffer.add(s)
                    is DragInteraction.Stop -> buffer.remove(s.start)
                    is DragInteraction.Cancel -> buffer.remove(s.start)
                    else -> return
                }
                // The most recent interaction that is still active decides the layer. For example,
                // hover then focus leaves focus on top, and when focus ends, hover is on top again
                // and alpha animates back to the hovered value.
                val top = buffer.lastOrNull()
                // A fade starts only when the top changes, so an event that leaves the same
                // interaction on top does not restart it.
                if (nav.currentInteraction != top) {
                    val scope = second as CoroutineScope
                    if (top != null) {
                        // The alpha provider is read on each change, so updated alpha values take
                        // effect on the next transition.
                        val sides = (nav.rippleAlpha as () -> RippleAlpha).invoke()
                        // The target alpha and the fade spec both depend on the interaction now on
                        // top.
                        val target = when (top) {
                            is HoverInteraction.Enter -> sides.hoveredAlpha
                            is FocusInteraction.Focus -> sides.focusedAlpha
                            is DragInteraction.Start -> sides.draggedAlpha
                            else -> 0f
                        }
                        // Focus and drag fade in over 45 ms, and hover uses the default fade spec.
                        val spec: FadeSpec = when (top) {
                            is HoverInteraction.Enter -> RippleDefaults.fadeSpec
                            is FocusInteraction.Focus -> FadeSpec(durationMillis = 45, easing = Easings.fade)
                            is DragInteraction.Start -> FadeSpec(durationMillis = 45, easing = Easings.fade)
                            else -> RippleDefaults.fadeSpec
                        }
                        scope.launch { nav.alpha.animateTo(target, spec) }
                    } else {
                        // When nothing is left, the fade-out follows the interaction being
                        // replaced: a drag fades out over 150 ms, and everything else uses the
                        // default spec.
                        val spec: FadeSpec = when (nav.currentInteraction as Interaction?) {
                            is HoverInteraction.Enter -> RippleDefaults.fadeSpec
                            is FocusInteraction.Focus -> RippleDefaults.fadeSpec
                            is DragInteraction.Start -> FadeSpec(durationMillis = 150, easing = Easings.fade)
                            else -> RippleDefaults.fadeSpec
                        }
                        scope.launch { nav.alpha.animateTo(0f, spec) }
                    }
                    // The interaction is recorded after the fade is launched, so the next event
                    // compares against the one now shown.
                    nav.currentInteraction = top
                }
            }
            4 -> {
                // The order map is looked up by the presenter's orderId, and the lookup result is
                // emitted unchanged.
                val history = (value as OrdersInfoMapSharedModel).map
                (first as FlowCollector<Any?>).emit(history[(second as OrderRequestPresenter).orderId])
            }
            5 -> {
                // Only the first two ordinals have a channel. Any further constant throws
                // NoWhenBranchMatchedException out of emit and fails the collecting flow.
                val channel = when ((value as VerificationMethod).ordinal) {
                    0 -> DeliveryChannel.SMS
                    1 -> DeliveryChannel.WHATS_APP
                    else -> throw NoWhenBranchMatchedException()
                }
                (first as FlowCollector<Any?>).emit(channel)
            }
            6 -> {
                // The account is converted by toDto inside IntercityDraftRepository's companion
                // scope, and the result is emitted to first.
                val account = (value as AccountUpdate).account
                (first as FlowCollector<Any?>).emit((second as IntercityDraftRepository).let { repo ->
                    with(IntercityDraftRepository) { account.toDto() }
                })
            }
            7 -> {
                // A null model is forwarded as null without building a ZalveTix.
                val shared = value as ZalveTixInfoSharedModel?
                (first as FlowCollector<Any?>).emit(shared?.let { share ->
                    var maskedNumber = share.pickedCardPan
                    // A failure while taking the suffix is logged and leaves the pan unmasked.
                    val last4 = try {
                        maskedNumber.takeLast(4)
                    } catch (e: Exception) {
                        Logger.e(e)
                        null
                    }
                    // For example, "1111222233334444" becomes "**** 4444". A pan shorter than four
                    // characters is kept whole behind the prefix, and a blank suffix keeps the
                    // original text.
                    if (last4 != null && !last4.isBlank()) {
                        maskedNumber = "**** ".plus(last4)
                    }

                    // Any brand other than these four maps to UnknownCardBrand.
                    val cardType: CardType = when (share.pickedCardType) {
                        CardBrand.MIR -> MirBrand
                        CardBrand.VISA -> VisaBrand
                        CardBrand.MASTER_CARD -> MastercardBrand
                        CardBrand.MAESTRO -> MaestroBrand
                        else -> UnknownCardBrand
                    }

                    // Members are copied into a new ArrayList, so later changes to the shared
                    // model's collection do not reach the ZalveTix.
                    val members = ArrayList(share.members)
                    ZalveTix(maskedNumber, cardType, share.pickedCardId, members)
                })
            }
            8 -> {
                val (tariffs, tariffIndex, groupIndex) = value as Triple<ImmutableList<Tariff>, Number, Number>
                val model = first as OrderStore
                // Tariffs are dispatched before the limit is computed, so the store already holds
                // them when MaxAddressAmount is dispatched.
                model.dispatch(SetTariffs(tariffs))

                // The address limit is updated only when the settings option is on; otherwise the
                // previous limit stays.
                if ((second as OrderViewModel).settingsOptionEnabled) {
                    // groupIndex picks a tariff name in first-appearance order, and tariffIndex
                    // picks a tariff within that name's group. With tariffs named A, B, A,
                    // groupIndex 0 and tariffIndex 1 select the second A.
                    val defaultTariffName = tariffs.distinctBy { it.name }.map { it.name }
                        .getOrNull(groupIndex.toInt())
                    val filteredTariff = tariffs.groupBy { it.name }[defaultTariffName].orEmpty()
                        .getOrNull(tariffIndex.toInt())

                    // An index out of range, or a tariff without its own limit, falls back to the
                    // limit already in the store's state. In that case the current value is
                    // dispatched again.
                    val maxAddressAmount = filteredTariff?.destinationAddressesLimit
                        ?: (model.state.value as OrderScreenState).maxAddressAmount

                    model.dispatch(MaxAddressAmount(maxAddressAmount))
                }
            }
            9 -> {
                // The map is keyed by the view model's orderIdState value, which is read at each
                // emission.
                val order = (value as OrdersInfoMapSharedModel).map[(second as OrderViewModel).orderIdState.value]
                (first as FlowCollector<Any?>).emit(order)
            }
            10 -> {
                // Values are forwarded only while the navigator's current route is the order
                // screen route. Values arriving on any other screen are dropped, not queued.
                val navigator = (second as q3_2).c as Navigator
                if (navigator.currentRoute() == OrderScreenDestination.create().route) {
                    (first as FlowCollector<Any?>).emit(value)
                }
            }
            11 -> {
                (first as FlowCollector<Any?>).emit((value as List<FavoriteAddressSharedModel>).map { fav ->
                    val type = when (fav.type) {
                        "home" -> AddressType.HOME
                        "work" -> AddressType.WORK
                        else -> AddressType.OTHER
                    }
                    // Only "home" and "work" are recognised, and any other type string, including
                    // a different casing, becomes OTHER. The mapped list is then ordered by
                    // FavoritesSorter.
                    Address(fav.id, fav.orderAddressSharedModel.address.name, type)
                }.sortedWith(FavoritesSorter()))
            }
            12 -> {
                val state = value as Interaction
                val activeStates = first as ArrayList<Interaction>
                val target = second as MutableState<Boolean>

                // Only focus events change the list, and Unfocus removes the Focus it ends. The
                // boolean in second is rewritten on every interaction and stays true while at
                // least one focus is active.
                when (state) {
                    is FocusInteraction.Focus -> activeStates.add(state)
                    is FocusInteraction.Unfocus -> activeStates.remove(state.focus)
                }
                target.value = activeStates.isNotEmpty()
            }
            13 -> {
                val holder = second as SyncHolder
                // The destination route is read at each emission, so a change to
                // SyncDestinations.destination applies from the next value.
                if ((holder.screen.navigator as Navigator).currentRoute() ==
                    (SyncDestinations.destination.value as Destination).route
                ) {
                    (first as FlowCollector<Any?>).emit(value)
                }
            }
            14 -> {
                // Only the snapshot's ticket reaches toUiState; the rest of TicketState is not
                // used.
                val stateSnap = value as TicketState
                (first as FlowCollector<Any?>).emit((second as TicketListLoader).toUiState(stateSnap.ticket))
            }
            15 -> {
                // Entries whose id is "-1" are excluded before mapping.
                val orders = (value as OrdersInfoMapSharedModel).map.values.filter { it.id != "-1" }
                (first as FlowCollector<Any?>).emit(orders.map { snapshot ->
                    OrderRow(
                        id = snapshot.id,
                        // mapped by the ordinal of the order status
                        kind = when (snapshot.state.ordinal) {
                            // Ordinals 0, 1 and 6, and any above 9, all fall to CREATION.
                            2 -> OrderKind.SEARCH
                            3 -> OrderKind.ASSIGNED
                            4 -> OrderKind.ARRIVED
                            5 -> OrderKind.EXECUTING
                            7 -> OrderKind.COMPLETED
                            8 -> OrderKind.CANCELED
                            9 -> OrderKind.PREASSIGNED
                            else -> OrderKind.CREATION
                        },
                        title = snapshot.tariffClass,
                        startedAt = snapshot.preorderTime,
                        streets = snapshot.addresses.map { it.address.name },
                        type = when (snapshot.tariffCategory.ordinal) {
                            // A category ordinal beyond 1 throws NoWhenBranchMatchedException and
                            // fails the whole emission.
                            0 -> DefaultOrderType
                            1 -> LoadFailure
                            else -> throw NoWhenBranchMatchedException()
                        },
                    )
                })
            }
            16 -> {
                val shared = value as RentSharedModel
                // shared.scooterId fills both the scooter's first argument and the last
                // RentedScooter argument. Any payment status other than exactly "paid" or "wait"
                // becomes CLOSED.
                val scooter = shared.scooter
                // Without a scooter a value is still emitted, with an empty id and model name,
                // zero battery and a null location.
                val location = scooter?.location?.let { GeoPoint(it.latitude, it.longitude) }
                (first as FlowCollector<Any?>).emit(RentedScooter(
                    Scooter(
                        shared.scooterId,
                        scooter?.displayedId ?: "",
                        null,
                        scooter?.modelName ?: "",
                        null,
                        scooter?.batteryPercent ?: 0.0,
                    ),
                    location,
                    shared.rentId,
                    when (shared.paymentStatus) {
                        "paid" -> PaymentState.PAID
                        "wait" -> PaymentState.WAIT_PAY
                        else -> PaymentState.CLOSED
                    },
                    shared.scooterId,
                ))
            }
            17 -> {
                val o = value as OrdersInfoMapSharedModel
                val viewModel = second as OrderDetailsViewModel

                (first as FlowCollector<Any?>).emit(
                    if (viewModel.orderId == "-1") true else o.map[viewModel.orderId]?.let {
                        // An orderId of "-1" always yields true. Otherwise the result is true only
                        // for an order in the map whose state is NEW, ASSIGNED, ARRIVED or
                        // PREASSIGNED, and false when the order is missing or in any other state.
                        it.state == OrderStatus.NEW ||
                            it.state == OrderStatus.ASSIGNED ||
                            it.state == OrderStatus.ARRIVED ||
                            it.state == OrderStatus.PREASSIGNED
                    } ?: false
                )
            }
            18 -> {
                // Any throwable from the downstream collector is stored in the ref from second and
                // then rethrown unchanged.
                try {
                    (first as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (second as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
            19 -> {
                val skipped = first as Ref.IntRef
                when {
                    // Starting from 0, the first value only raises the counter to 1 and is
                    // dropped, and every later value is forwarded.
                    skipped.element >= 1 -> (second as FlowCollector<Any?>).emit(value)
                    else -> skipped.element = skipped.element + 1
                }
            }
            20 -> {
                // Values are forwarded while the predicate holds. The first false throws
                // AbortFlowException carrying this collector, which ends collection without
                // emitting that value.
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            // The side action runs to completion before the same value is emitted downstream.
            21 -> {
                (first as FlowCollector<Any?>).also {
                    (second as suspend (Any?) -> Any?).invoke(value)
                }.emit(value)
            }
            22 -> {
                // The incoming number is the collector count for emitOnce, and toInt truncates any
                // fraction.
                return emitOnce((value as Number).toInt())
            }
            23 -> {
                return collectFlags(value)
            }
            else -> {
                ((value as AmountSharedModel?)?.let { holder ->
                    when (holder.type.ordinal) {
                        // Ordinals 0, 1 and 2 map to pending, refunded and charged. A null model
                        // emits null, and any further ordinal throws.
                        0 -> AmountPending(holder.text)
                        1 -> AmountRefunded(holder.text)
                        2 -> AmountCharged(holder.text)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } as Any?).let { (first as FlowCollector<Any?>).emit(it) }
            }
        }
    }

    /**
     * Sends SharingCommand.START to the collector in second at most once per shared BooleanRef. A
     * count of zero or less does nothing, and the flag is set before emitting, so a reentrant or
     * later call with a positive count returns early. STOP is never emitted here.
     */
    suspend fun emitOnce(requiredCollectorCount: Int) {
        if (requiredCollectorCount <= 0) {
            return
        }
        val sharedFlag = first as Ref.BooleanRef

        if (sharedFlag.element) return
        sharedFlag.element = true
        (second as FlowCollector<SharingCommand>).emit(SharingCommand.START)
    }

    /**
     * Keeps the FlagBuffer in first in step with active hover, focus and press interactions, with
     * each end event removing its start, then rebuilds the whole flag set on every call. Drag and
     * other interactions leave the buffer alone but still cause the flags to be rewritten.
     */
    private suspend fun collectFlags(state: Any?) {
        val stateSnapshot = state as Interaction
        val buffer = first as FlagBuffer
        if (stateSnapshot is HoverInteraction.Enter || stateSnapshot is FocusInteraction.Focus || stateSnapshot is PressInteraction.Press) {
            buffer.add(stateSnapshot)
        } else if (stateSnapshot is HoverInteraction.Exit) {
            buffer.remove(stateSnapshot.enter)
        } else if (stateSnapshot is FocusInteraction.Unfocus) {
            buffer.remove(stateSnapshot.focus)
        } else if (stateSnapshot is PressInteraction.Release) {
            buffer.remove(stateSnapshot.press)
        } else if (stateSnapshot is PressInteraction.Cancel) {
            buffer.remove(stateSnapshot.press)
        }

        val content = buffer.content
        val size = buffer.size
        val flagCounter = second as FlagCounter
        // focused = 1, hovered = 2, pressed = 4
        var statesFlag = 0
        // Only the first size entries of content are read, and duplicates set the same bit again.
        // With hover and press active, the result is 6.
        for (index in 0 until size) {
            when (content[index] as Interaction) {
                is HoverInteraction.Enter -> statesFlag = statesFlag or 0x0000_0002
                is FocusInteraction.Focus -> statesFlag = statesFlag or 0x0000_0001
                is PressInteraction.Press -> statesFlag = statesFlag or 0x0000_0004
            }
        }

        // setFlags receives the full set rather than a change, so a bit that is clear means that
        // state has ended.
        flagCounter.state.setFlags(statesFlag)
    }
}

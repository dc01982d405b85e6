/*
 * Renders one row of a lazy list for eight kinds of data. The kind is fixed by variant at
 * construction: addresses, ticket cards, menu options, bonus transactions, orders, ticket rows,
 * parking scooters, and goals for any other value. Each call casts items to a list, reads the
 * element at index, and casts state to the screen state that variant expects, so the constructor
 * arguments must match the variant or the casts throw ClassCastException. Click handlers and
 * load-more effects are cached in the composer's remembered slots and rebuilt only when the values
 * they capture change. Several variants compare the row with the last element of the state's own
 * list to load more, to hide a trailing divider or to add bottom spacing.
 */
package app.ui.screen

import app.address.state.AddressState
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.m
import address.CommonAddressInfo
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.bonus2.BonusTransaction
import app.bonus.state2.BonusHistoryState
import callbacks.ItemClickCallback
import com.galvivo.App
import app.ui4.AddressCards
import components.BonusTransactionRows
import components.ClientTicketCards
import components.DriverTicketCards
import components.InsetModifiers
import components.MenuOptionRows
import components.OrderRows
import composables.ComposableLambdas
import fenralia.ComposeHelpers
import goals.GoalItem
import goals.ProgressStyle
import goalsstate.GoalsState
import historyeffects.LoadMoreHistoryEffect
import imagecontent.ImageContentLambda
import kotlin.jvm.internal.Lambda
import lambdas.ActionLambda
import layouts.Spacers
import listeffects.LoadMoreTicketsEffect
import listing.ListSource
import listutil.ListElements
import listutil.ListIndexes
import material.Dividers
import app.ui.options.MenuOption
import app.options.OptionsState
import orderlist.LoadMoreOrders
import orderlist.OrderListState
import app.ui4.OrderRowContent
import app.map.marker.ParkingScooter
import app.ui.state2.ParkingScootersState
import rows.DriverTicketRows
import theme.AppColors
import tickets.ClientTicketItem
import tickets.DriverTicketItem
import tickets.TicketHistoryState
import tickets.TicketItem
import tickets.TicketListState
import uicore.EmptyModifier
import widgets.ClientTicketRows
import widgets.FloatRanges
import widgets.ParkingScooterRows
import widgets.ProgressCards
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Content of a single lazy list item; [variant] selects which kind of list is rendered.
 */
class ItemContentLambda : Lambda<Unit>, (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Picks the branch in invoke: 0 to 6 each select a specific row kind, and any other value
     * renders a goal card.
     */
    @JvmField val variant: Int
    /**
     * Stored as Any? and cast to List<*> on every call; index must lie within its bounds or the
     * element lookup throws.
     */
    @JvmField val items: Any?
    @JvmField val onSelect: (Any?) -> Any?
    @JvmField val state: Any?

    constructor(items: List<*>, onSelect: (Any?) -> Any?, state: Any?, variant: Int) : super(4) {
        // The state passed here must be the class the chosen variant casts to, for example
        // TicketListState for 1, OrderListState for 4 or GoalsState for the goal branch.
        this.variant = variant
        this.items = items
        this.onSelect = onSelect
        this.state = state
    }

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        val onSelect = this.onSelect
        val state = this.state
        val items = this.items
        // Builds the dirty mask. When the caller's flags leave the item bits empty, they become 4
        // if the composer reports a changed LazyItemScope and 2 otherwise. The index bits likewise
        // become 32 or 16. Bits already set by the caller are kept as given.
        var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(item)) 4 else 2) else flags
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row body is skipped only when shouldExecute returns false for the
        // masked-bits-versus-146 test and the lowest dirty bit; skipToGroupEnd then keeps the
        // row's previous output.
        if (!composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> {
                // Every branch reads its element this way; an element of the wrong type throws
                // ClassCastException before any group is opened.
                val address = (items as List<*>)[index] as CommonAddressInfo
                // Groups must open and close in strict pairs on every path, including the inner
                // ones around remembered values, or the composer's slot table goes out of step.
                composer.startReplaceableGroup(-1281229172)
                composer.startReplaceableGroup(374313046)
                val addressState = state as AddressState
                val invalid = composer.changedInstance(addressState) or composer.changed(onSelect)
                // Reads the cached click lambda from the slot. It is rebuilt and stored only when
                // addressState or onSelect changed or nothing was cached yet, so recompositions
                // reuse the same instance.
                var lambdaItem = composer.rememberedValue()
                if (invalid || lambdaItem === Composer.Empty) {
                    lambdaItem = AddressActionLambda(0, addressState, onSelect)
                    composer.updateRememberedValue(lambdaItem)
                }
                composer.endReplaceableGroup()
                AddressCards.AddressItem(address, lambdaItem as (Any?) -> Any?, composer, 0)
                composer.endReplaceableGroup()
            }
            1 -> {
                val ticket = (items as List<*>)[index] as TicketItem
                composer.startReplaceableGroup(-89441314)
                // Client tickets get a client card and driver tickets a driver card; any other
                // TicketItem subtype throws from noWhenBranchMatched, so a new subtype needs its
                // own branch here.
                if (ticket is ClientTicketItem) {
                    composer.startReplaceableGroup(-89399930)
                    ClientTicketCards.ClientTicketCard(ticket, onSelect, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    if (ticket !is DriverTicketItem) {
                        throw ComposeHelpers.noWhenBranchMatched(828398318, composer, false)
                    }
                    composer.startReplaceableGroup(-89249146)
                    DriverTicketCards.DriverTicketCard(ticket, onSelect, composer, 0)
                    composer.endReplaceableGroup()
                }
                // The state's items list, not the items field, decides which ticket counts as
                // last.
                val ticketState = state as TicketListState
                val lastTicket = ListElements.lastOrNull(ticketState.items) as TicketItem?
                val notLast = lastTicket != null && ticket.id != lastTicket.id
                // This group opens even when no effect is added, so the slot layout is the same
                // for last and other rows. notLast is false when the state's list is empty or when
                // this ticket's id equals the last one's. For ids 5, 7, 9, only the row with id 9
                // adds the effect, as would any other row sharing id 9.
                composer.startReplaceableGroup(828415188)
                // Reaching the last loaded ticket starts loading the next ones.
                if (!notLast) {
                    // The ticket id is handed to b_2.g as key together with the remembered
                    // LoadMoreTicketsEffect, which captures ticketState and onSelect and is
                    // rebuilt when either changes.
                    val key: Long = ticket.id
                    composer.startReplaceableGroup(828417828)
                    val invalid = composer.changedInstance(ticketState) or composer.changed(onSelect)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === Composer.Empty) {
                        effect = LoadMoreTicketsEffect(ticketState, onSelect, null)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceableGroup()
                    androidx.compose.runtime.b_2.g(composer, key, effect as Function2<Any?, Any?, Any?>)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            2 -> {
                val option = (items as List<*>)[index] as MenuOption
                composer.startReplaceableGroup(-1665868076)
                val optionsState = state as OptionsState
                // showDivider and isLast come from the same test, so with four options only index
                // 3 gets isLast true and no divider.
                val showDivider = index != ListIndexes.lastIndex(optionsState.options)
                val options = optionsState.options
                // indexOf finds the first position equal to the first element, which is 0, so
                // isFirst holds only for index 0.
                val isFirst = index == options.indexOf(ListElements.first(options))
                val isLast = index == ListIndexes.lastIndex(options)
                composer.startReplaceableGroup(-1162105505)
                // The callback is rebuilt when onSelect, the options state or this option changes;
                // changed compares by equality, while other branches use changedInstance for their
                // state.
                val invalid = composer.changed(onSelect) or composer.changed(optionsState) or composer.changed(option)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ItemClickCallback(onSelect, optionsState, option, 1)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                MenuOptionRows.MenuOptionRow(option, showDivider, onClick as () -> Any?, isFirst, isLast, composer, 0)
                composer.endReplaceableGroup()
            }
            3 -> {
                val transaction = (items as List<*>)[index] as BonusTransaction
                composer.startReplaceableGroup(281981027)
                // The second argument is true for every transaction not equal to the last element
                // of historyBonuses. Any transaction equal to that last one by equals gets false.
                BonusTransactionRows.BonusTransactionRow(
                    transaction,
                    transaction != ListElements.last((state as BonusHistoryState).historyBonuses),
                    onSelect,
                    composer,
                    0
                )
                composer.endReplaceableGroup()
            }
            4 -> {
                val order = (items as List<*>)[index] as OrderRowContent
                composer.startReplaceableGroup(-1309938459)
                OrderRows.OrderRow(order, composer, 0)
                // When the row at the last index of the state's orders is composed, LoadMoreOrders
                // is sent through onSelect directly during composition, each time that row is
                // composed.
                if (index == ListIndexes.lastIndex((state as OrderListState).orders)) {
                    onSelect(LoadMoreOrders)
                }
                composer.endReplaceableGroup()
            }
            // Same flow as variant 1, but with row widgets instead of cards, TicketHistoryState as
            // state and LoadMoreHistoryEffect as the remembered effect.
            5 -> {
                val ticket = (items as List<*>)[index] as TicketItem
                composer.startReplaceableGroup(1430837073)
                if (ticket is ClientTicketItem) {
                    composer.startReplaceableGroup(1430880813)
                    ClientTicketRows.ClientTicketRow(ticket, onSelect, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    if (ticket !is DriverTicketItem) {
                        throw ComposeHelpers.noWhenBranchMatched(-508033797, composer, false)
                    }
                    composer.startReplaceableGroup(1431043501)
                    DriverTicketRows.DriverTicketRow(ticket, onSelect, composer, 0)
                    composer.endReplaceableGroup()
                }
                val historyState = state as TicketHistoryState
                val lastTicket = ListElements.lastOrNull(historyState.items) as TicketItem?
                val notLast = lastTicket != null && ticket.id != lastTicket.id
                // As in variant 1, this group always opens, so the slot layout does not depend on
                // whether the row is last.
                composer.startReplaceableGroup(-508015655)
                // Reaching the last loaded ticket starts loading the next ones.
                if (!notLast) {
                    val key: Long = ticket.id
                    composer.startReplaceableGroup(-508012895)
                    val invalid = composer.changedInstance(historyState) or composer.changed(onSelect)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === Composer.Empty) {
                        effect = LoadMoreHistoryEffect(historyState, onSelect, null)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceableGroup()
                    androidx.compose.runtime.b_2.g(composer, key, effect as Function2<Any?, Any?, Any?>)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            6 -> {
                val scooter = (items as List<*>)[index] as ParkingScooter
                composer.startReplaceableGroup(770875519)
                composer.startReplaceableGroup(-113679981)
                // Only onSelect is captured by the click lambda, so it is the only input checked
                // before reusing the cached one.
                val invalid = composer.changed(onSelect)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ActionLambda(3, onSelect)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                ParkingScooterRows.ParkingScooterRow(scooter, onClick as () -> Any?, composer, 0)
                composer.startReplaceableGroup(-113676908)
                // A null parkingWithScooters becomes an empty list, so lastOrNull yields null and
                // no row gets the spacer. Otherwise only rows equal to the last scooter get a
                // spacer whose modifier is built from navigationPadding and 8f.
                if (scooter == ListElements.lastOrNull((state as ParkingScootersState).parkingWithScooters?.parkingScooters.orEmpty())) {
                    Spacers.spacer(
                        composer,
                        androidx.compose.foundation.layout.c_2.f(InsetModifiers.navigationPadding(EmptyModifier.instance), 8f)
                    )
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            else -> {
                val goal = (items as List<*>)[index] as GoalItem
                composer.startReplaceableGroup(-930538694)
                // The image request is built from the Context in LocalContext and the goal's
                // imageUrl, anew on every composition of this row.
                val request = coil.request.ImageRequest.Builder(composer.consume(LocalContext) as Context)
                    .data(goal.details.imageUrl)
                    .build()
                val details = goal.details
                // Progress is clamped to 0..1 before display, so 1.4 shows as 1.0 and -0.2 as 0.0.
                val progress = FloatRanges.coerceIn(details.progress.toFloat(), 0.0f, 1.0f)
                val progressValue = progress.toDouble()
                // Colour lookup by progress level; the values are not used.
                if (progressValue >= 0.75) {
                    val app = AppColors.app
                } else if (progressValue >= 0.5) {
                    val app = AppColors.app
                } else if (progressValue >= 0.25) {
                    AppColors.warningColor()
                } else {
                    val app = AppColors.app
                }
                val thickness = 1f
                val spacing = 8f
                val progressColor = AppColors.progressColor
                // thickness and spacing are reused below for the divider and both spacers, so
                // changing them changes all of these together.
                val progressStyle = ProgressStyle(thickness, spacing, progressColor)
                val boxedProgress: Float? = progress
                // The request is wrapped in ImageContentLambda and passed through
                // ComposableLambdas.remember under a fixed key, then given to the card as its
                // image.
                val image = ComposableLambdas.remember(1404281486, ImageContentLambda(request, 1), composer)
                composer.startReplaceableGroup(-1831095491)
                // The goal click callback is rebuilt when onSelect, goal or goalsState changes,
                // otherwise the cached one is reused.
                val changedFirst = composer.changed(onSelect) or composer.changed(goal)
                val goalsState = state as GoalsState
                val invalid = changedFirst or composer.changed(goalsState)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = ItemClickCallback(onSelect, goal, goalsState, 3)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                ProgressCards.ProgressCard(
                    details.title,
                    details.subtitle,
                    boxedProgress,
                    progressStyle,
                    image,
                    onClick as () -> Any?,
                    composer,
                    24576
                )
                // This 8f spacer follows every card, including the last one.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(EmptyModifier.instance, spacing))
                composer.startReplaceableGroup(-1831037122)
                // Divider between items, not after the last one.
                if (index < (goalsState.content.items as List<*>).size - 1) {
                    // With three goals, indices 0 and 1 get a divider and a second spacer, and
                    // index 2 gets neither. The count comes from goalsState.content.items, not
                    // from the items field.
                    Dividers.instance.horizontalDivider(
                        androidx.compose.foundation.layout.b_2.m(EmptyModifier.instance, 0.0f, spacing, 1),
                        thickness,
                        AppColors.dividerColor().value.toLong(),
                        composer,
                        54,
                        0
                    )
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(EmptyModifier.instance, spacing))
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }

    /**
     * Stores a ListSource as state. The branch chosen by variant then casts it to its own state
     * class, so the source must be of that class.
     */
    constructor(items: List<*>, source: ListSource, onSelect: (Any?) -> Any?, variant: Int) : super(4) {
        this.variant = variant
        this.items = items
        this.state = source
        this.onSelect = onSelect
    }
}

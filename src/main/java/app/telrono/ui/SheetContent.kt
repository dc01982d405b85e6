/*
 * Renders one of several Compose content blocks chosen by the integer variant fixed at
 * construction, and is called as a three-argument function whose p2 is always the Composer and
 * whose p3, where read, is an integer bit set. Each branch casts the untyped first, second and
 * third values, and for some variants p1, to the types it needs, so a caller must pair each
 * variant with matching objects or a ClassCastException is thrown during drawing. Branches that
 * emit layout nodes repeat one fixed sequence of composer calls per box or column, and the groups
 * and nodes they open are paired with later composer.p calls on the same path. User actions are
 * mostly reported through onAction, wrapped in small action objects that are cached across calls
 * and rebuilt only when onAction or another captured input changes.
 */
package app.telrono.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.HorizontalAlignElement
import autoaccept.AutoAcceptToggle
import b4.o0
import bonus.BonusShareState
import bonusactions.BonusSheetActions
import bonusstatus.Closed
import bonusstatus.Confirming
import bonusstatus.Declined
import bonusstatus.Editing
import bonusstatus.Expired
import bonusstatus.Failed
import bonusstatus.SendToSelf
import bonusstatus.Sent
import closeactions.CloseWithStateAction
import components.OrderForm
import components.OrderSheet
import components.RoutePointField
import components.SheetHandle
import components.SuccessContent
import components.TariffRow
import fenralia.NodeUpdates
import config.AppConfig
import content.ContentParams
import app.pipeline2.e2_2
import app.pipeline2.f1_2
import app.pipeline2.g5_2
import app.pipeline2.g8_2
import app.pipeline2.i5_2
import app.ui4.ec_2
import app.ui4.jf_2
import app.ui4.p1_2
import app.ui4.sc_2
import app.ui4.uc_2
import app.ui4.wd_2
import app.ui4.wf_2
import app.ui4.yd_2
import dialogs.ErrorSheet
import haggle.HaggleState
import haggleactions.HaggleActions
import hagglehint.HaggleHint
import haggling.AutoAcceptMode
import hagglesummary.HaggleSummary
import insets.NavigationBarInsets
import itemactions.ItemClickAction
import kz.taksiregion.client.R
import listactions.ListActions
import offer.OfferPriceControls
import offercontent.OfferFooterContent
import orderdetails.OrderDetailsState
import orderform.OrderFormState
import orderlist.OrderListItem
import orders.OrderDetails
import ordersheet.OrderSheetState
import orderstatus.OrderStatus
import price.PriceStepperState
import priceactions.PriceStepActions
import pricestepper.PriceStepperIcons
import r1.s_2
import r3.n1_2
import route.RoutePointType
import routeactions.FocusPointAction
import routecontent.RouteResultsContent
import routeui.RouteEditState
import ui.action.ScreenStateUpdate
import screenstate.Normal
import screenstate.Restore
import screenstate.Success
import selection.SelectedItem
import sheet.SheetController
import sheets.AnimatedItemsList
import sheets.BonusShareClosedSheet
import sheets.BonusShareConfirmSheet
import sheets.BonusShareDeclinedSheet
import sheets.BonusShareEditSheet
import sheets.BonusShareExpiredSheet
import sheets.BonusShareFailedSheet
import sheets.BonusShareSentSheet
import sheets.DriverArrivedSheet
import sheets.DriverAssignedSheet
import sheets.OrderCard
import sheets.SearchingSheet
import sheets.TripSheet
import tariff.TariffSection
import tariffactions.TariffActions
import tariffs.TariffListItem
import theme.AppFonts
import theme.ThemeExtras
import app.ui3.TopBarStyles
import toggleactions.HaggleInputActions
import viewstate.ViewState
import y2.g0_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Composable content blocks of several screens and sheets; [variant] selects which one is drawn.
 */
@Suppress("UNCHECKED_CAST")
class SheetContent : (Any?, Any?, Any?) -> Any {
    /**
     * Set once per instance. Values 0 through 9 have their own branches in invoke, and any other
     * value, including a negative one, falls through to the haggle sheet.
     */
    val variant: Int
    /**
     * first, second and third are untyped, and their meaning depends on variant. Each branch casts
     * them only when it draws, so a wrong type shows up as a ClassCastException during
     * composition, not at construction.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val onAction: (Any?) -> Unit

    /**
     * The four constructors differ only in parameter order, and each stores the same five fields.
     * A call site therefore only has to pick the overload whose order matches its arguments,
     * because the values end up in the same slots either way.
     */
    constructor(first: Any?, second: Any?, third: Any?, onAction: (Any?) -> Unit, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.onAction = onAction
    }

    /**
     * Same fields as the first constructor, with onAction moved to the front of the parameter
     * list.
     */
    constructor(onAction: (Any?) -> Unit, first: Any?, second: Any?, third: Any?, variant: Int) {
        this.variant = variant
        this.onAction = onAction
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Only the static type of first is narrower here. No branch of invoke casts first to
     * ViewState, so the object passed must also be of the type its variant casts first to.
     */
    constructor(state: ViewState, second: Any?, onAction: (Any?) -> Unit, third: Any?, variant: Int) {
        this.variant = variant
        this.first = state
        this.second = second
        this.onAction = onAction
        this.third = third
    }

    /**
     * Same as the previous overload, with onAction placed before second.
     */
    constructor(state: ViewState, onAction: (Any?) -> Unit, second: Any?, third: Any?, variant: Int) {
        this.variant = variant
        this.first = state
        this.onAction = onAction
        this.second = second
        this.third = third
    }

    /**
     * Variant 8. p1 is ignored. first must be an OrderSheetState, second a SheetController and
     * third an AppConfig, and all of them are handed to OrderSheet.render together with onAction.
     */
    private fun renderOrderSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // composer.B() is consulted only when bit 4 is set and bit 0 is clear. For example,
        // changed = 16 gives 16 and 0x11 = 16, so B() decides. changed = 17 gives 17, so the sheet
        // is always drawn.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            val controller = second as SheetController
            val config = third as AppConfig
            val state = first as OrderSheetState
            // OrderSheet.render takes 0 first and the composer second, which is a different
            // argument order from the other render calls in this file. Keep this order when
            // editing the call.
            OrderSheet.render(0, composer, config, onAction, state, controller)
        }
        return Unit
    }

    /**
     * Draws variant 9 from the OrderStatus in p1. first must be an OrderDetailsState and second a
     * ScrollState. third is cast to AppConfig only for ordinal 4.
     */
    private fun renderOrderStatus(p1: Any?, p2: Any?, p3: Any?): Any {
        val orderStatus = p1 as OrderStatus
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When bits 1 and 2 of changed are both clear, a bit from composer.g(orderStatus) is ORed
        // in: 4 if it returns true, otherwise 2. With changed = 16 this gives 20 or 18. Any caller
        // value that already has one of those bits set is used unchanged.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(orderStatus)) 4 else 2) else changed
        // Only masked values equal to 18 reach composer.B(). For example, 18 and 0x13 = 18
        // qualifies, while 20 and 0x13 = 16 always draws.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.R()
        } else {
            // Branching goes by ordinal position, not by constant name. Ordinals 1 and 8 both draw
            // SearchingSheet under the same group key, and 2, 3 and 4 draw their own sheets. Every
            // other ordinal, 0 included, calls r1.n_2.a with c_2.n(modifier, 1f). Reordering the
            // OrderStatus constants therefore changes which sheet appears.
            val ordinal = orderStatus.ordinal
            val scrollState = second as ScrollState
            val details = first as OrderDetailsState
            if (ordinal != 1) {
                if (ordinal == 2) {
                    composer.X(293641043)
                    DriverAssignedSheet.render(details, scrollState, onAction, composer, 0)
                    composer.p(false)
                } else if (ordinal == 3) {
                    composer.X(293876116)
                    DriverArrivedSheet.render(details, scrollState, onAction, composer, 0)
                    composer.p(false)
                } else if (ordinal == 4) {
                    composer.X(294114165)
                    // This branch casts first and second again instead of reusing details and
                    // scrollState. It is the only branch that reads third.
                    TripSheet.render(first as OrderDetailsState, second as ScrollState, third as AppConfig, onAction, composer, 0)
                    composer.p(false)
                } else if (ordinal != 8) {
                    composer.X(294390809)
                    r1.n_2.a(androidx.compose.foundation.layout.c_2.n(r2.n_2.a, 1f), composer, 6)
                    composer.p(false)
                } else {
                    composer.X(293407830)
                    SearchingSheet.render(details, scrollState, onAction, composer, 0)
                    composer.p(false)
                }
            } else {
                composer.X(293407830)
                SearchingSheet.render(details, scrollState, onAction, composer, 0)
                composer.p(false)
            }
        }
        return Unit
    }

    /**
     * p1 is read only by variants 0, 2, 5, 6 and 9. p2 must always be a Composer, and p3 a Number in
     * every branch that reads it. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // These four values are read once per call and shared by the branches. The shape backs the
        // backgrounds in variants 0, 6 and the default branch. The box-scope object's a() is used
        // to align children in variants 0, 5, 6 and the default branch. The base modifier starts
        // every modifier chain.
        val rectangleShape = g0_2.a
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val modifier = r2.n_2.a
        // Cached callbacks are compared with this value by identity (===). A slot that has never
        // been filled is therefore rebuilt even when none of its keys changed.
        val empty = androidx.compose.runtime.k_2.a
        // Variant 4 is the only branch that reads neither p1 nor p3. Variants 8 and 9 delegate to
        // the private helpers and return their Unit directly.
        when (variant) {
            0 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This uses the same dirty rule as renderOrderStatus, keyed on padding. For
                // example, with changed = 0 and composer.g(padding) true, dirty becomes 4, and 4
                // and 0x13 = 0, so the body is drawn.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(-588074678)
                    // The callback is rebuilt only when composer.g(onAction) is true or the cached
                    // value is the empty sentinel. Otherwise the IntentHandlerAction(3, onAction)
                    // stored earlier is reused, so the function handed to jf_2.a keeps its
                    // identity across calls.
                    val backChanged = composer.g(onAction)
                    var backCallback = composer.L()
                    if (backChanged || backCallback === empty) {
                        backCallback = IntentHandlerAction(3, onAction)
                        composer.i0(backCallback)
                    }
                    val onBack = backCallback as () -> Unit
                    composer.p(false)
                    // jf_2.a is called before the box node is opened and before screenState is
                    // read, so it runs on every drawn pass of this variant, whichever state is
                    // shown.
                    jf_2.a(0, 1, composer, onBack, false)
                    val paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, padding)
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val boxModifier = paddedModifier.j(fillMaxSize)
                    val topStart = r2.c_2.a
                    // This sequence repeats for every box and column in this file: measure policy,
                    // composer.P, composer.m(), the materialized modifier, b0(), then
                    // l(nodeFactory) or l0() depending on composer.O, and finally the four
                    // setters. Each instance is paired with a later composer.p(true).
                    val measurePolicy = r1.n_2.d(topStart, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r2.a_2.c(composer, boxModifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = q3.j_2.g
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = q3.j_2.f
                    androidx.compose.runtime.b_2.E(composer, localMap, setLocalMap)
                    val setKeyHash = q3.j_2.j
                    // The key-hash setter runs when composer.O is true, or when the value returned
                    // by composer.L() differs from keyHash. Otherwise that step is skipped.
                    if (composer.O || composer.L() != keyHash) {
                        NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = q3.j_2.d
                    androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
                    // first is cast only after the outer box node has been opened. A value that is
                    // not a ScreenStateUpdate throws at this point, with that node already
                    // started.
                    val update = first as ScreenStateUpdate
                    val screenState = update.screenState
                    // Three screen states are handled. Normal shows the no-connection resources
                    // with a retry callback. Success hands over to SuccessContent, with second
                    // cast to ContentParams and third to AppConfig. Restore draws a nested box.
                    // Any other subtype throws NoWhenBranchMatchedException.
                    val isNormal = screenState is Normal
                    if (isNormal) {
                        composer.X(-560786483)
                        // The retry content is painted with TopBarStyles.background() on the
                        // shared rectangle shape and then passed through uc_2.c.
                        val contentModifier = uc_2.c(
                            androidx.compose.foundation.a_2.b(modifier, TopBarStyles.background(), rectangleShape)
                        )
                        val message = yd_2.c(R.string.no_internet_connection_no_connection_check_again, composer)
                        val image = wd_2.c(R.drawable.no_internet, composer)
                        val buttonText = yd_2.c(R.string.no_internet_connection_button, composer)
                        composer.X(-433713447)
                        val retryChanged = composer.g(onAction)
                        var retryCallback = composer.L()
                        // The caching rule is the same as for the first callback, here with
                        // IntentHandlerAction(4, onAction). Both wrap the same onAction and differ
                        // only in the code passed to IntentHandlerAction.
                        if (retryChanged || retryCallback === empty) {
                            retryCallback = IntentHandlerAction(4, onAction)
                            composer.i0(retryCallback)
                        }
                        val onRetry = retryCallback as () -> Unit
                        composer.p(false)
                        yd_2.a(contentModifier, message, image, buttonText, onRetry, composer, 0)
                        composer.p(false)
                    } else if (screenState is Success) {
                        composer.X(-560080427)
                        SuccessContent.render(
                            update.screenState as Success,
                            onAction,
                            second as ContentParams,
                            third as AppConfig,
                            composer,
                            6
                        )
                        composer.p(false)
                    } else {
                        if (screenState !is Restore) {
                            // X and p(false) are both called before the throw, which keeps the
                            // same pairing that the other paths use.
                            composer.X(-433733983)
                            composer.p(false)
                            throw NoWhenBranchMatchedException()
                        }
                        composer.X(-559782424)
                        // The inner box reuses the node factory and the setters from the outer
                        // box, and takes c_2.c as its modifier. Inside it, g5_2.a is drawn on a
                        // modifier aligned by r2.c_2.e. The p(true) then p(false) that follow pair
                        // with this node and with the group opened for Restore.
                        val loadingPolicy = r1.n_2.d(topStart, false)
                        val loadingKeyHash = composer.P
                        val loadingLocalMap = composer.m()
                        val loadingModifier = r2.a_2.c(composer, fillMaxSize)
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        androidx.compose.runtime.b_2.E(composer, loadingPolicy, setMeasurePolicy)
                        androidx.compose.runtime.b_2.E(composer, loadingLocalMap, setLocalMap)
                        if (composer.O || composer.L() != loadingKeyHash) {
                            NodeUpdates.applyCompositeKeyHash(loadingKeyHash, composer, loadingKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b_2.E(composer, loadingModifier, setModifier)
                        g5_2.a(boxScope.a(modifier, r2.c_2.e), 0L, 0.0f, 0L, 0, composer, 0, 30)
                        composer.p(true)
                        composer.p(false)
                    }
                    // Paired with the outer box opened before the screenState check. It is reached
                    // on the Normal and Success paths and after the Restore box, but not on the
                    // throwing path.
                    composer.p(true)
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Variant 1 has no p1 and tests only the raw bits of changed. changed = 16
                // consults composer.B(), while any value with bit 0 set or bit 4 clear draws.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // The sheet drawn depends only on the subtype of state.status. A status that
                    // matches none of the checks opens and pairs an empty group and draws nothing.
                    val state = first as BonusShareState
                    val status = state.status
                    if (status is Editing) {
                        composer.X(1019440933)
                        val controller = second as SheetController
                        // Only the Editing branch reads second, cast to SheetController. Every
                        // other status ignores second.
                        BonusShareEditSheet.render(state.editData, controller, onAction, composer, 0)
                        composer.p(false)
                    } else if (status is Sent) {
                        composer.X(1019447898)
                        // Each of these statuses opens an outer group plus an inner one around its
                        // cached callback. Sent, Confirming, Declined, Failed, Expired and Closed
                        // pass codes 6, 7, 8, 9, 10 and 11 respectively to BonusSheetActions,
                        // cached the same way as in variant 0.
                        composer.X(1019451387)
                        val actionChanged = composer.g(onAction)
                        var callback = composer.L()
                        if (actionChanged || callback === empty) {
                            callback = BonusSheetActions(6, onAction)
                            composer.i0(callback)
                        }
                        val onClick = callback as () -> Unit
                        composer.p(false)
                        BonusShareSentSheet.render(state.sentData, onClick, composer, 0)
                        composer.p(false)
                    } else if (status is Confirming) {
                        composer.X(1019454943)
                        composer.X(1019459579)
                        val actionChanged = composer.g(onAction)
                        var callback = composer.L()
                        if (actionChanged || callback === empty) {
                            callback = BonusSheetActions(7, onAction)
                            composer.i0(callback)
                        }
                        val onClick = callback as () -> Unit
                        composer.p(false)
                        // Confirming is the only branch that passes two fields of state. Sent
                        // passes sentData, and Declined, Failed, Expired and Closed pass only
                        // their callback.
                        BonusShareConfirmSheet.render(state.confirmAmount, state.confirmRecipient, onClick, composer, 0)
                        composer.p(false)
                    } else if (status is Declined) {
                        composer.X(1019463271)
                        composer.X(1019465179)
                        val actionChanged = composer.g(onAction)
                        var callback = composer.L()
                        if (actionChanged || callback === empty) {
                            callback = BonusSheetActions(8, onAction)
                            composer.i0(callback)
                        }
                        val onClick = callback as () -> Unit
                        composer.p(false)
                        BonusShareDeclinedSheet.render(onClick, composer, 0)
                        composer.p(false)
                    } else if (status is Failed) {
                        composer.X(1019468355)
                        composer.X(1019470139)
                        val actionChanged = composer.g(onAction)
                        var callback = composer.L()
                        if (actionChanged || callback === empty) {
                            callback = BonusSheetActions(9, onAction)
                            composer.i0(callback)
                        }
                        val onClick = callback as () -> Unit
                        composer.p(false)
                        BonusShareFailedSheet.render(onClick, composer, 0)
                        composer.p(false)
                    } else if (status is Expired) {
                        composer.X(1019473380)
                        composer.X(1019475195)
                        val actionChanged = composer.g(onAction)
                        var callback = composer.L()
                        if (actionChanged || callback === empty) {
                            callback = BonusSheetActions(10, onAction)
                            composer.i0(callback)
                        }
                        val onClick = callback as () -> Unit
                        composer.p(false)
                        BonusShareExpiredSheet.render(onClick, composer, 0)
                        composer.p(false)
                    } else if (status is SendToSelf) {
                        composer.X(1539102699)
                        // third is read only in this branch and must be a String; a null or
                        // another type throws here. In the image choice the inequality test is
                        // implied by the equality test, so only the one literal flavor selects the
                        // partner drawable. Every other string, the first literal included,
                        // selects the generic failure drawable.
                        val flavor = third as String
                        // The partner flavor shows its own failure image.
                        val image = wd_2.c(
                            if (flavor != "Region" && flavor == "FirstTaxi") R.drawable.failure_first_taxi_partner else R.drawable.failure,
                            composer
                        )
                        val title = yd_2.c(R.string.bonuses_share_cant_send_to_yourself_title, composer)
                        val subtitle = yd_2.c(R.string.bonuses_share_cant_send_to_yourself_subtitle, composer)
                        val closeText = yd_2.c(R.string.close, composer)
                        composer.X(1019502663)
                        // Unlike the other statuses, this callback also captures state, so it is
                        // rebuilt when composer.i(state) is true as well as when onAction changes.
                        // The infix or does not short-circuit, so both composer checks are called
                        // on every pass. The resulting CloseWithStateAction carries code 19 and
                        // the state.
                        val closeChanged = composer.g(onAction) or composer.i(state)
                        var callback = composer.L()
                        if (closeChanged || callback === empty) {
                            callback = CloseWithStateAction(19, onAction, state)
                            composer.i0(callback)
                        }
                        val onClose = callback as () -> Unit
                        composer.p(false)
                        ErrorSheet.render(title, subtitle, image, closeText, onClose, composer, 0)
                        composer.p(false)
                    } else if (status is Closed) {
                        composer.X(1019509450)
                        composer.X(1019511451)
                        val actionChanged = composer.g(onAction)
                        var callback = composer.L()
                        if (actionChanged || callback === empty) {
                            callback = BonusSheetActions(11, onAction)
                            composer.i0(callback)
                        }
                        val onClick = callback as () -> Unit
                        composer.p(false)
                        BonusShareClosedSheet.render(onClick, composer, 0)
                        composer.p(false)
                    } else {
                        composer.X(1540153320)
                        composer.p(false)
                    }
                }
            }
            // Variant 2. p1 is padding and first a RouteEditState. second is a androidx.compose.ui.focus.FocusManager shared by
            // both point fields, and third a LazyListState passed to RouteResultsContent.
            2 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The dirty bits are keyed on padding, exactly as in variant 0.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    // The inset comes from NavigationBarInsets.heightPx through runtime.b_2.o. Its
                    // value is cast to Number each time it is read. A measured value of 0 or below
                    // selects the default height.
                    val bottomInset = androidx.compose.runtime.b_2.o(NavigationBarInsets.heightPx, composer, 0)
                    // The Density read from the composition converts whichever pixel value is
                    // chosen, through density.I, into bottomPadding.
                    val density = composer.k(n1_2.h) as Density
                    // Falls back to the default inset while the measured one is not known yet.
                    val bottomPadding = if ((bottomInset.value as Number).toInt() <= 0) {
                        density.I(NavigationBarInsets.defaultHeightPx())
                    } else {
                        density.I((bottomInset.value as Number).toInt())
                    }
                    // The outer column applies the incoming padding first, then b_2.o with 24 and
                    // bottomPadding as its second and fourth values, and finally c_2.d with 1.0f.
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.o(
                            androidx.compose.foundation.layout.b_2.j(modifier, padding),
                            0.0f, 24f, 0.0f, bottomPadding, 5
                        ),
                        1.0f
                    )
                    val arrangementTop = r1.j_2.c
                    val alignStart = r2.c_2.m
                    val columnPolicy = s_2.a(arrangementTop, alignStart, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r2.a_2.c(composer, columnModifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = q3.j_2.g
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = q3.j_2.f
                    androidx.compose.runtime.b_2.E(composer, localMap, setLocalMap)
                    val setKeyHash = q3.j_2.j
                    if (composer.O || composer.L() != keyHash) {
                        NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = q3.j_2.d
                    androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
                    // The card inside the column takes 16 through b_2.m and c_2.d with 1.0f, and
                    // is painted with TopBarStyles.surface() on an 8 corner shape from x1.f_2.a.
                    val cardModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.b_2.m(modifier, 16f, 0.0f, 2),
                            1.0f
                        ),
                        TopBarStyles.surface(),
                        x1.f_2.a(8f)
                    )
                    val cardPolicy = s_2.a(arrangementTop, alignStart, composer, 0)
                    val cardKeyHash = composer.P
                    val cardLocalMap = composer.m()
                    val cardMaterialized = r2.a_2.c(composer, cardModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, cardPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, cardLocalMap, setLocalMap)
                    if (composer.O || composer.L() != cardKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, cardMaterialized, setModifier)
                    val routeState = first as RouteEditState
                    val departure = routeState.departure
                    val departureType = RoutePointType.DEPARTURE
                    // activePoint is compared with each point type in turn. A value matching
                    // neither marks both fields inactive, and one value can never mark both fields
                    // active.
                    val activePoint = routeState.activePoint
                    val departureActive = activePoint == departureType
                    composer.X(1137069386)
                    val focus = second as FocusManager
                    // These callbacks capture only focus, so they are keyed on composer.i(focus)
                    // and not on onAction. onAction reaches RoutePointField directly instead.
                    // FocusPointAction gets 0 for the departure field and 1 for the destination
                    // field.
                    val departureFocusChanged = composer.i(focus)
                    var departureCallback = composer.L()
                    if (departureFocusChanged || departureCallback === empty) {
                        departureCallback = FocusPointAction(focus, 0)
                        composer.i0(departureCallback)
                    }
                    val onDepartureClick = departureCallback as () -> Unit
                    composer.p(false)
                    RoutePointField.render(departure, departureActive, onAction, onDepartureClick, composer, 0)
                    // The divider between the two fields uses TopBarStyles.divider() and a
                    // full-width modifier, and it is emitted inside the card node.
                    e2_2.e(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        TopBarStyles.divider(), 0.0f, 0.0f, composer, 6, 12
                    )
                    val destinationActive = activePoint == RoutePointType.DESTINATION
                    composer.X(1137080042)
                    val destinationFocusChanged = composer.i(focus)
                    var destinationCallback = composer.L()
                    if (destinationFocusChanged || destinationCallback === empty) {
                        destinationCallback = FocusPointAction(focus, 1)
                        composer.i0(destinationCallback)
                    }
                    val onDestinationClick = destinationCallback as () -> Unit
                    composer.p(false)
                    RoutePointField.render(routeState.destination, destinationActive, onAction, onDestinationClick, composer, 0)
                    // Paired with the card node. The route results that follow are children of the
                    // outer column, not of the card.
                    composer.p(true)
                    // p1_2.a receives true, this fill modifier, null and a label string.
                    // RouteResultsContent is wrapped by n2.c_2.g under a fixed key, and it gets
                    // third cast to LazyListState.
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    // Route results are drawn below the card in the same column, with routeState,
                    // the LazyListState from third, and onAction.
                    p1_2.a(
                        true, fillMaxSize, null, "internet availability state",
                        n2.c_2.g(-347224658, RouteResultsContent(routeState, third as LazyListState, onAction, 9), composer),
                        composer, 27696, 4
                    )
                    // Paired with the outer column that was opened after the bottom inset was
                    // computed.
                    composer.p(true)
                }
            }
            // Variant 3. first must be an OrderListItem, second an OrderDetails and third a LazyListState.
            // p1 is not read.
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This uses the same raw-bit test as variant 1. changed = 16 asks composer.B(),
                // and any other pattern draws.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // Only the order field of the list item is used. details supplies the status
                    // and the primary and secondary values.
                    val order = (first as OrderListItem).order
                    val details = second as OrderDetails
                    val status = details.status
                    composer.X(-1635043027)
                    val listState = third as LazyListState
                    // ItemClickAction captures both listState and onAction, so a change in either
                    // rebuilds it. The trailing 1 is the only difference from variant 7, which
                    // passes 2 with the same argument types.
                    val clickChanged = composer.g(listState) or composer.g(onAction)
                    var clickCallback = composer.L()
                    if (clickChanged || clickCallback === empty) {
                        clickCallback = ItemClickAction(listState, onAction, 1)
                        composer.i0(clickCallback)
                    }
                    val onItemClick = clickCallback as (Any?, Any?, Any?) -> Unit
                    composer.p(false)
                    composer.X(-1635025162)
                    val listActionChanged = composer.g(onAction)
                    var listCallback = composer.L()
                    if (listActionChanged || listCallback === empty) {
                        // ListActions(22, onAction) is cast to a no-argument function, unlike the
                        // three-argument item click above.
                        listCallback = ListActions(22, onAction)
                        composer.i0(listCallback)
                    }
                    val onListAction = listCallback as () -> Unit
                    composer.p(false)
                    // OrderCard is called with false as its fourth argument. Variant 3 opens no
                    // node of its own, so the card is emitted straight into the caller's layout.
                    OrderCard.render(
                        order, details.primary, details.secondary, false, status,
                        onItemClick, onListAction, composer, 0, 8
                    )
                }
            }
            4 -> {
                val composer = p2 as Composer
                // No bit test happens here, so this branch draws on every call. first is an
                // unchecked cast to List<Nothing>, and third may be null because it is cast to
                // Long?.
                AnimatedItemsList.render(first as List<Nothing>, second as SelectedItem, third as Long?, onAction, composer, 0)
            }
            // Variant 5. p1 is an BoxScope whose a() result sets the price width. first and third are
            // the starting modifiers of the decrease and increase buttons, and second is a
            // PriceStepperState.
            5 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The dirty bits are keyed on the BoxScope from p1, using the same 4 or 2 rule as
                // the other p1 variants.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    val maxWidth = scope.a()
                    composer.X(1992522735)
                    // The width is cached and recomputed only when composer.d(maxWidth) is true or
                    // the slot is empty.
                    val widthChanged = composer.d(maxWidth)
                    var textWidth = composer.L()
                    if (widthChanged || textWidth === empty) {
                        val available = scope.a()
                        // Worked example: with scope.a() = 360, the price gets 360 - 66 - 16 - 16
                        // - 66 = 196. The 66 and 16 values repeat buttonWidth and spacing below,
                        // so changing either there needs the same change here.
                        val stepButtonWidth = 66f
                        val stepSpacing = 16f
                        // Width left for the price between the two step buttons and their spacings.
                        textWidth = Dp(available - stepButtonWidth - stepSpacing - stepSpacing - stepButtonWidth)
                        composer.i0(textWidth)
                    }
                    // The cached value is read back as a Dp and unwrapped through its a field
                    // before it is used as the price width.
                    val priceWidth = (textWidth as Dp).a
                    composer.p(false)
                    composer.X(1992527171)
                    val decreaseChanged = composer.g(onAction)
                    var decreaseCallback = composer.L()
                    if (decreaseChanged || decreaseCallback === empty) {
                        // PriceStepActions uses codes 20 and 21, the same codes the default branch
                        // passes to HaggleActions, although the wrapper classes differ.
                        decreaseCallback = PriceStepActions(20, onAction)
                        composer.i0(decreaseCallback)
                    }
                    val onDecrease = decreaseCallback as () -> Unit
                    composer.p(false)
                    val centerStart = r2.c_2.d
                    // first must be a Modifier. It is extended with the alignment in centerStart,
                    // then 16, 16, 0, 16 through b_2.o, then a 66 by 56 size from c_2.o.
                    val startModifier = boxScope.a(first as Modifier, centerStart)
                    val spacing = 16f
                    val paddedStart = androidx.compose.foundation.layout.b_2.o(startModifier, spacing, spacing, 0.0f, spacing, 4)
                    val buttonWidth = 66f
                    val buttonHeight = 56f
                    val decreaseModifier = androidx.compose.foundation.layout.c_2.o(paddedStart, buttonWidth, buttonHeight)
                    val state = second as PriceStepperState
                    // canDecrease both enables the button and picks its border:
                    // TopBarStyles.accent() when true and TopBarStyles.borderInactive when false,
                    // in both cases at width 1.
                    val canDecrease = state.canDecrease
                    val noElevation = 0f
                    val decreaseElevation = f1_2.b(noElevation, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
                    val cornerRadius = 50f
                    val decreaseShape = x1.f_2.a(cornerRadius)
                    val borderWidth = 1f
                    e2_2.b(
                        onDecrease, decreaseModifier, canDecrease, decreaseElevation, decreaseShape,
                        sc_2.a(if (state.canDecrease) TopBarStyles.accent() else TopBarStyles.borderInactive, borderWidth),
                        f1_2.a(TopBarStyles.surface(), 0L, TopBarStyles.surface(), TopBarStyles.disabledContent(), composer, 0, 2),
                        null, PriceStepperIcons.decreaseIcon, composer, 805306368, 264
                    )
                    // A null price shows the literal zero-tenge text. A non-null price shows its
                    // formatted field unchanged.
                    val priceText = state.price?.formatted ?: "0 \u20b8"
                    // The price text gets the width computed above through c_2.q, after b_2.m with
                    // spacing and the alignment r2.c_2.e. Its style is a bold 28 style built with
                    // o0.
                    val priceModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.b_2.m(boxScope.a(modifier, r2.c_2.e), 0.0f, spacing, 1),
                        priceWidth
                    )
                    val boldFont = AppFonts.bold
                    val fontSize = wf_2.c(28)
                    val textColor = TopBarStyles.textPrimary()
                    val priceStyle = o0(textColor, fontSize, null, null, boldFont, 0L, null, 0, 0L, 0, 16777180)
                    g8_2.b(
                        priceText, priceModifier, 0L, 0L, null, null, null, 0L, null, m4.k_2(3), 0L, 2, false, 1, 0, null,
                        priceStyle, composer, 0, 3120, 54780
                    )
                    composer.X(1992582882)
                    val increaseChanged = composer.g(onAction)
                    var increaseCallback = composer.L()
                    if (increaseChanged || increaseCallback === empty) {
                        // The increase button mirrors the decrease one. It uses third as its
                        // starting Modifier, the alignment in centerEnd, 0, 16, 16, 16 as padding
                        // values, state.canIncrease, and TopBarStyles.accentSecondary() for its
                        // enabled border.
                        increaseCallback = PriceStepActions(21, onAction)
                        composer.i0(increaseCallback)
                    }
                    val onIncrease = increaseCallback as () -> Unit
                    composer.p(false)
                    val centerEnd = r2.c_2.f
                    val increaseModifier = androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.b_2.o(
                            boxScope.a(third as Modifier, centerEnd),
                            0.0f, spacing, spacing, spacing, 1
                        ),
                        buttonWidth,
                        buttonHeight
                    )
                    val increaseElevation = f1_2.b(noElevation, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
                    val increaseShape = x1.f_2.a(cornerRadius)
                    val increaseBorder = sc_2.a(if (state.canIncrease) TopBarStyles.accentSecondary() else TopBarStyles.borderInactive, borderWidth)
                    val increaseColors = f1_2.a(TopBarStyles.surface(), 0L, TopBarStyles.surface(), TopBarStyles.disabledContent(), composer, 0, 2)
                    val increaseIcon = PriceStepperIcons.increaseIcon
                    e2_2.b(
                        onIncrease, increaseModifier, state.canIncrease, increaseElevation, increaseShape,
                        increaseBorder, increaseColors, null, increaseIcon, composer, 805306368, 264
                    )
                }
            }
            // Variant 6. p1 is the online flag. Online draws OrderForm from first
            // (OrderFormState), second (LazyListState) and third (androidx.compose.ui.focus.FocusManager). Offline draws a notice and reads
            // none of them.
            6 -> {
                val online = p1 as Boolean
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The dirty rule is the same, with composer.h(online) choosing between 4 and 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.h(online)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else if (online) {
                    composer.X(1905873002)
                    val listState = second as LazyListState
                    OrderForm.render(first as OrderFormState, listState, third as FocusManager, onAction, composer, 0)
                    composer.p(false)
                } else {
                    composer.X(1906235051)
                    val topPadding = 8f
                    // The offline box takes 8 as its second padding value and an 8 corner shape
                    // through ec_2.b. It is then painted with the surface colour and joined with
                    // c_2.c through j().
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        ec_2.b(
                            androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                            x1.f_2.a(topPadding)
                        ),
                        TopBarStyles.surface(),
                        rectangleShape
                    ).j(androidx.compose.foundation.layout.c_2.c)
                    val measurePolicy = r1.n_2.d(r2.c_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r2.a_2.c(composer, boxModifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = q3.j_2.g
                    androidx.compose.runtime.b_2.E(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = q3.j_2.f
                    androidx.compose.runtime.b_2.E(composer, localMap, setLocalMap)
                    val setKeyHash = q3.j_2.j
                    if (composer.O || composer.L() != keyHash) {
                        NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = q3.j_2.d
                    androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
                    // The inner column uses 16, 16, 16 and 36 through b_2.n and is aligned by
                    // r2.c_2.e inside the offline box.
                    val edge = 16f
                    val columnModifier = boxScope.a(
                        androidx.compose.foundation.layout.b_2.n(modifier, edge, edge, edge, 36f),
                        r2.c_2.e
                    )
                    val columnPolicy = s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.m()
                    val columnMaterialized = r2.a_2.c(composer, columnModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, columnLocalMap, setLocalMap)
                    if (composer.O || composer.L() != columnKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)
                    val centerHorizontally = r2.c_2.n
                    // Both texts are aligned by HorizontalAlignElement with r2.c_2.n. The hint
                    // adds 8 as its second padding value, the same value the box uses.
                    val titleModifier = HorizontalAlignElement(centerHorizontally)
                    val title = yd_2.c(R.string.no_internet_connection_short, composer)
                    val titleColor = TopBarStyles.textPrimary()
                    val regularFont = AppFonts.regular
                    // Both texts use the regular font. The title uses size 18 and
                    // TopBarStyles.textPrimary(), and the hint uses size 16 and
                    // TopBarStyles.textSecondary().
                    g8_2.b(
                        title, titleModifier, titleColor, wf_2.c(18), null, null, regularFont, 0L, null, m4.k_2(3), 0L, 2,
                        false, 2, 0, null, null, composer, 3072, 3120, 120240
                    )
                    val hintModifier = androidx.compose.foundation.layout.b_2.o(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13)
                        .j(HorizontalAlignElement(centerHorizontally))
                    g8_2.b(
                        yd_2.c(R.string.no_internet_connection_order_by_phone, composer), hintModifier,
                        TopBarStyles.textSecondary(), wf_2.c(16), null, null, regularFont, 0L, null, m4.k_2(3), 0L, 2,
                        false, 2, 0, null, null, composer, 3072, 3120, 120240
                    )
                    // Three closing calls follow: p(true) for the column, p(true) for the box, and
                    // p(false) for the group opened at the start of the offline branch.
                    composer.p(true)
                    composer.p(true)
                    composer.p(false)
                }
            }
            // Variant 7. first must be a TariffListItem, second a TariffSection and third a LazyListState.
            // p1 is not read.
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // Only the tariff field of the list item is used. The section supplies
                    // category, selection and options.
                    val tariffModel = (first as TariffListItem).tariff
                    val section = second as TariffSection
                    val category = section.category
                    composer.X(-2007433339)
                    val listState = third as LazyListState
                    val clickChanged = composer.g(listState) or composer.g(onAction)
                    var clickCallback = composer.L()
                    if (clickChanged || clickCallback === empty) {
                        // This is the same ItemClickAction type as variant 3, with 2 as its last
                        // argument and keyed on the same listState and onAction pair.
                        clickCallback = ItemClickAction(listState, onAction, 2)
                        composer.i0(clickCallback)
                    }
                    val onItemClick = clickCallback as (Any?, Any?, Any?) -> Unit
                    composer.p(false)
                    composer.X(-2007412777)
                    val tariffActionChanged = composer.g(onAction)
                    var tariffCallback = composer.L()
                    if (tariffActionChanged || tariffCallback === empty) {
                        // TariffActions(3, onAction) is cached on onAction alone, because it
                        // captures nothing else.
                        tariffCallback = TariffActions(3, onAction)
                        composer.i0(tariffCallback)
                    }
                    val onTariffAction = tariffCallback as () -> Unit
                    composer.p(false)
                    val options = section.options
                    TariffRow.render(tariffModel, category, section.selection, options, onItemClick, onTariffAction, composer, 0)
                }
            }
            8 -> return renderOrderSheet(p1, p2, p3)
            9 -> return renderOrderStatus(p1, p2, p3)
            else -> {
                // Every variant not matched above draws the haggle sheet. first must be a
                // HaggleState, second a androidx.compose.ui.focus.FocusManager and third an AppConfig.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This uses the same raw-bit test as variants 1, 3 and 7.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // The sheet column passes the base modifier through r1.b_2.k and uc_2.c, then
                    // paints it with TopBarStyles.background() on the shared rectangle shape.
                    val sheetModifier = androidx.compose.foundation.a_2.b(
                        uc_2.c(r1.b_2.k(modifier)),
                        TopBarStyles.background(),
                        rectangleShape
                    )
                    val columnPolicy = s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r2.a_2.c(composer, sheetModifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = q3.j_2.g
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = q3.j_2.f
                    androidx.compose.runtime.b_2.E(composer, localMap, setLocalMap)
                    val setKeyHash = q3.j_2.j
                    if (composer.O || composer.L() != keyHash) {
                        NodeUpdates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = q3.j_2.d
                    androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
                    // The handle is emitted first, then the title padded by 16 and 8 through
                    // b_2.n. Both come before any part of first is read.
                    SheetHandle.render(TopBarStyles.handle(), composer, 0)
                    val horizontal = 16f
                    val vertical = 8f
                    val titleModifier = androidx.compose.foundation.layout.b_2.n(modifier, horizontal, vertical, horizontal, vertical)
                    val title = yd_2.c(R.string.haggles_offer_price, composer)
                    val mediumFont = AppFonts.medium
                    val titleSize = wf_2.c(18)
                    val titleColor = TopBarStyles.textPrimary()
                    g8_2.b(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        o0(titleColor, titleSize, null, null, mediumFont, 0L, null, 0, 0L, 0, 16777180),
                        composer, 48, 3120, 55292
                    )
                    // first must be a HaggleState. Its price, priceText, minPrice, maxPrice, step
                    // and isSending all go to OfferPriceControls, together with second cast to
                    // FocusManager.
                    val haggleState = first as HaggleState
                    val price = haggleState.price
                    composer.X(-792045803)
                    // Three callbacks are cached before the controls are drawn. Two are
                    // no-argument HaggleActions with codes 20 and 21, and one is a one-argument
                    // HaggleInputActions with code 24. Each is rebuilt only when onAction changes
                    // or its slot is empty.
                    val decreaseChanged = composer.g(onAction)
                    var decreaseCallback = composer.L()
                    if (decreaseChanged || decreaseCallback === empty) {
                        decreaseCallback = HaggleActions(20, onAction)
                        composer.i0(decreaseCallback)
                    }
                    val onDecrease = decreaseCallback as () -> Unit
                    composer.p(false)
                    composer.X(-792043468)
                    val increaseChanged = composer.g(onAction)
                    var increaseCallback = composer.L()
                    if (increaseChanged || increaseCallback === empty) {
                        increaseCallback = HaggleActions(21, onAction)
                        composer.i0(increaseCallback)
                    }
                    val onIncrease = increaseCallback as () -> Unit
                    composer.p(false)
                    composer.X(-792039558)
                    val inputChanged = composer.g(onAction)
                    var inputCallback = composer.L()
                    if (inputChanged || inputCallback === empty) {
                        inputCallback = HaggleInputActions(24, onAction)
                        composer.i0(inputCallback)
                    }
                    val onPriceInput = inputCallback as (Any?) -> Unit
                    composer.p(false)
                    val priceText = haggleState.priceText
                    val isSending = haggleState.isSending
                    val focus = second as FocusManager
                    OfferPriceControls.render(
                        price, priceText, haggleState.minPrice, haggleState.maxPrice, isSending, focus,
                        haggleState.step, onDecrease, onIncrease, onPriceInput, composer, 0
                    )
                    // This group is entered even when autoAccept is null, so its X and p(false)
                    // pair runs on both paths and only the toggle is skipped.
                    composer.X(-792035624)
                    val autoAccept = haggleState.autoAccept
                    if (autoAccept != null) {
                        // FORCED_ENABLED gives canEnable false and canDisable true, and
                        // FORCED_DISABLED gives the reverse. Any other mode gives both true. The
                        // enabled flag comes separately from isEnabled().
                        val canEnable = autoAccept != AutoAcceptMode.FORCED_ENABLED
                        val canDisable = autoAccept != AutoAcceptMode.FORCED_DISABLED
                        val enabled = autoAccept.isEnabled()
                        composer.X(-260131330)
                        val toggleChanged = composer.g(onAction)
                        var toggleCallback = composer.L()
                        if (toggleChanged || toggleCallback === empty) {
                            // Code 25 goes to the same HaggleInputActions class that the price
                            // input uses, and this callback is also cast to a one-argument
                            // function.
                            toggleCallback = HaggleInputActions(25, onAction)
                            composer.i0(toggleCallback)
                        }
                        val onToggle = toggleCallback as (Any?) -> Unit
                        composer.p(false)
                        AutoAcceptToggle.render(canEnable, canDisable, enabled, onToggle, composer, 0)
                    }
                    composer.p(false)
                    // The summary box uses the base modifier unchanged. HaggleSummary casts third
                    // to AppConfig, so third must be an AppConfig even when the hint is hidden.
                    val topStart = r2.c_2.a
                    val boxPolicy = r1.n_2.d(topStart, false)
                    val boxKeyHash = composer.P
                    val boxLocalMap = composer.m()
                    val boxMaterialized = r2.a_2.c(composer, modifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, boxLocalMap, setLocalMap)
                    if (composer.O || composer.L() != boxKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)
                    HaggleSummary.render(haggleState, third as AppConfig, onAction, composer, 0)
                    composer.X(-260119379)
                    // The hint is drawn only when showHint is true, inside the summary box,
                    // aligned by r2.c_2.h with 16 through b_2.m. The surrounding X and p(false)
                    // run either way.
                    if (haggleState.showHint) {
                        HaggleHint.render(
                            0,
                            composer,
                            boxScope.a(androidx.compose.foundation.layout.b_2.m(modifier, horizontal, 0.0f, 2), r2.c_2.h),
                            onAction
                        )
                    }
                    composer.p(false)
                    // Paired with the summary box. The footer that follows is a sibling of the
                    // summary box inside the sheet column.
                    composer.p(true)
                    // The footer fills the width through c_2.d with 1.0f and takes 8 as its second
                    // padding value. It is painted with the surface colour on a shape whose corner
                    // values are 8, 8, 0 and 0.
                    val footerModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        0.0f, vertical, 0.0f, 0.0f, 13
                    )
                    val surface = TopBarStyles.surface()
                    val noCorner = 0f
                    val footerBackground = androidx.compose.foundation.a_2.b(
                        footerModifier, surface, x1.f_2.b(vertical, vertical, noCorner, noCorner)
                    )
                    val footerPolicy = r1.n_2.d(topStart, false)
                    val footerKeyHash = composer.P
                    val footerLocalMap = composer.m()
                    val footerMaterialized = r2.a_2.c(composer, footerBackground)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, footerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, footerLocalMap, setLocalMap)
                    if (composer.O || composer.L() != footerKeyHash) {
                        NodeUpdates.applyCompositeKeyHash(footerKeyHash, composer, footerKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, footerMaterialized, setModifier)
                    // runtime.b_2.a gets the value returned by i5_2.a.a(ThemeExtras.sheetLocal)
                    // and an OfferFooterContent built from haggleState and onAction. That content
                    // is wrapped by n2.c_2.g under a fixed key.
                    androidx.compose.runtime.b_2.a(
                        i5_2.a.a(ThemeExtras.sheetLocal),
                        n2.c_2.g(-1183062657, OfferFooterContent(haggleState, onAction, 5), composer),
                        composer,
                        56
                    )
                    // Two paired p(true) calls follow: the first for the footer box, the second
                    // for the sheet column opened at the top of this branch.
                    composer.p(true)
                    composer.p(true)
                }
            }
        }
        // Every branch that does not return early reaches this line, so invoke returns Unit
        // whenever it does not throw.
        return Unit
    }
}

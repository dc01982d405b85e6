/*
 * Lets one callback class stand in for many two-argument screen restarts: invoke switches on kind,
 * casts the stored instance to that screen's state and the stored callback to its handler, and
 * calls the screen with p1 as the Composer. Most kinds pass a fixed 1 to b_2.H, while kinds 8 and
 * 27 first merge it into changed. Kind 2 is different: it takes an address and an index, and only
 * the secondary constructor builds it. If kind and stored types disagree, the cast fails with
 * ClassCastException when invoke runs.
 */
package app.ui.emptystate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b_2
import app.state.BaseState as AccountInfoState
import app.addressbook.AddressBookState
import app.addresses.AddressesState
import app.bonus.state2.BonusHistoryState
import app.code2.EnterCodeState
import app.routepoint.RoutePointState as CurrencyInfo
import app.session.QuestionsState as ContentCardsState
import app.state2.DialogState
import app.entry.EntryButtonState
import zalvetix.ZalveTixState as FamilyState
import app.prinono.state2.PrinonoState
import app.prinono.PrinonoScreen
import app.prinono.state2.PrinonoIntent
import app.profile.ProfileState
import app.image.ImageState
import map.state.MapScreenState
import ticket.state.Loaded as PrinonoOffersState
import app.order8.OrderViewModel
import app.model5.CardListState as PaymentsState
import app.promo.PromoCodeState as PromoState
import app.codeinput.CodeInputState
import referral.ReferralIntent
import app.tickets.Loaded as ReservationEntryState
import scooter.booking.State as ReservationCardState
import app.rennero.PrinonoCreatedTicketInfo as PrinonoDetailsState
import app.help.HelpState as ReaderState
import app.services.ServicesState
import app.settings.SettingsState
import app.settings.ui.SettingsScreen
import app.signup.CreateAccountState
import app.orders3.OrdersState as TripStatsState
import app.ui.phone.ContactScreenState
import app.ui4.AddressesScreen
import app.ui5.ScreenContent
import app.ui4.TransferScreen
import app.ui4.BonusHistoryScreen
import app.ui4.DialogScreen
import app.ui4.FamilyScreen
import app.ui5.PrinonoDetailsSheet
import app.ui4.InfoCard
import app.ui4.ReaderScreen
import app.ui4.ReservationEntryScreen
import app.ui4.ServicesScreen
import app.ui5.AccountInfoScreen
import app.ui5.AddressBookScreen
import app.ui5.ChapterListScreen
import app.ui5.ContactScreen
import app.ui5.ContentCardsScreen
import app.ui5.CreateAccountDialogScreen
import app.ui5.EntryButton
import app.ui5.PrinonoOffersScreen
import app.ui5.ImageScreen
import app.ui5.MapScreen
import app.ui5.PaymentsScreen
import app.ui5.PromoScreen
import app.ui4.ReferralScreen
import app.ui5.ReservationCard
import app.ui5.TripStatsScreen
import app.ui5.WheelScreen
import app.wheel.WheelState
import app.ui6.ComposeScreens
import functions.IntentHandler
import kotlinx.coroutines.launch

/**
 * Shared two-argument callback: [kind] selects which screen is recomposed with [instance] and
 * [callback] (8 the transfer screen, 27 the profile screen); kind 2 instead launches the address handler on the view model's scope.
 */
internal class ComposeContentWrapper(
    val instance: Any?,
    val callback: Function<*>,
    val changed: Int,
    val kind: Int
) : (Any?, Any?) -> Any {

    /**
     * Builds the kind-2 wrapper: changed is 0 and unused, instance is the view model whose scope
     * runs the action, and callback is the action.
     */
    constructor(viewModel: OrderViewModel, action: (String, Int) -> Unit) :
        this(viewModel, action, 0, 2)

    /**
     * Returns Unit for every kind, and only kind 2 reads p2. The function-type casts are unchecked
     * in their parameter types, so a handler with the wrong parameter type fails only once the
     * screen calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            // Kind 0 shows the plain case: the screen takes the state, the handler, the Composer
            // and b_2.H(1) directly.
            0 -> ReaderScreen(instance as ReaderState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            1 -> ServicesScreen(instance as ServicesState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            // Reads p1 as the address and p2 as the index. With p1 "A" and p2 3, the action later
            // runs as action("A", 3).
            2 -> {
                val address = p1 as String
                val index = p2 as Int
                val viewModel = instance as OrderViewModel
                // launch returns at once, so invoke finishes before the action runs. An exception
                // from the action goes to the scope, not to invoke's caller.
                viewModel.scope.launch { (callback as (String, Int) -> Unit)(address, index) }
            }
            3 -> ReservationEntryScreen(instance as ReservationEntryState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            4 -> BonusHistoryScreen(instance as BonusHistoryState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            5 -> FamilyScreen(instance as FamilyState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            // The addresses form is a composable function, run with the restart's composer.
            6 -> recompose(p1) { ScreenContent(instance as AddressesState, callback as (Any?) -> Unit) }
            7 -> PrinonoDetailsSheet(instance as PrinonoDetailsState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            // Kind 8 is the transfer screen's restart (TransferScreen builds it with its own changed flags).
            8 -> TransferScreen(instance as EnterCodeState, callback as IntentHandler, p1 as Composer, b_2.H(changed or 1))
            9 -> DialogScreen(instance as DialogState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            // Like kinds 6 and 16, the prinono screen goes through recompose, which passes 1 as
            // the second argument.
            10 -> recompose(p1) { PrinonoScreen(instance as PrinonoState, callback as (PrinonoIntent) -> Unit) }
            11 -> AddressBookScreen(instance as AddressBookState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            12 -> TripStatsScreen(instance as TripStatsState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            13 -> ImageScreen(instance as ImageState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            14 -> ContentCardsScreen(instance as ContentCardsState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            15 -> MapScreen(instance as MapScreenState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            // The referral screen shows the code-input state and sends ReferralIntents.
            16 -> recompose(p1) { ReferralScreen(instance as CodeInputState, callback as (ReferralIntent) -> Unit) }
            17 -> ContactScreen(instance as ContactScreenState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            // Only List is checked at runtime; the element type is erased, so any list passes this
            // cast.
            18 -> ChapterListScreen(instance as List<Nothing>, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            19 -> ReservationCard(instance as ReservationCardState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            20 -> PaymentsScreen(instance as PaymentsState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            21 -> PrinonoOffersScreen(instance as PrinonoOffersState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            22 -> AccountInfoScreen(instance as AccountInfoState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            23 -> EntryButton(instance as EntryButtonState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            24 -> CreateAccountDialogScreen(instance as CreateAccountState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            25 -> WheelScreen(instance as WheelState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            26 -> PromoScreen(instance as PromoState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            // Kind 27 is the profile screen's restart (ComposeScreens.renderScreen builds it).
            27 -> ComposeScreens.renderScreen(instance as ProfileState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(changed or 1))
            // Every kind past 28 and every negative kind falls to the else branch, which shows
            // InfoCard through recompose. Its callback must be the app.mapstate IntentHandler, not
            // the functions one that kind 8 takes.
            28 -> SettingsScreen(instance as SettingsState, callback as (Any?) -> Unit, p1 as Composer, b_2.H(1))
            else -> recompose(p1) { InfoCard(instance as CurrencyInfo, callback as app.mapstate.IntentHandler) }
        }
        // The Job from kind 2's launch is dropped here, so the caller can neither wait for it nor
        // cancel it.
        return Unit
    }

    /** Runs a screen written as a composable function with the restart's composer. */
    @Suppress("UNCHECKED_CAST")
    private fun recompose(composer: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
    }
}

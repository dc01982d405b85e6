/*
 * Packs up to three captured arguments and a kind number into one Function2 that Compose calls
 * back with a Composer and a changed value. Each call switches on kind to pick one screen
 * composable, casts first, second and third to that screen's parameter types, and passes the
 * incoming composer along. The three constructors fill the same fields in different argument
 * orders. Which slot holds the state, the callback or the flow therefore depends on both the
 * constructor and the kind, and a mismatched value fails its cast in invoke with
 * ClassCastException.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import address2.AddressState;

import app.addcard.AddCardState;
import app.address.search2.SearchAddressState;
import app.backstack.ComponentRenderer;
import app.bonus.state2.BonusHistoryState;
import app.bonuses3.BonusesScreenKt;
import app.cargo.create.CargoCreateScreenKt;
import app.comment.CommentState;
import app.garraren.State;
import androidx.compose.ui.graphics.painter.Painter;
import app.haggle.state.SupportModel;
import app.history.ProfileModel;
import app.history2.HistoryState;
import app.prinono.screen.ScreenState;
import app.rennero.UserPrinonoTicket;
import app.listing.LayoutSpec;
import app.listing2.ListingState;
import app.map.state.MapState;
import app.model.state.PrinonoState;
import app.option.OptionUtils;
import order.state.OrderState;
import app.resources.NotificationModel;
import app.alrinex.RentPropertyReference;
import app.state3.LanguageState;
import app.ticket.TicketType;
import app.bramelin.ScreenStateChanged;
import app.ui.items2.SearchState;
import app.ui.state2.ParkingScootersState;
import app.ui4.AddressUtils;
import app.ui4.CameraHelper;
import app.ui4.CargoOrderScreen;
import app.ui4.CheckoutScreens;
import app.ui4.CountryCodeComposables;
import app.ui4.HeaderSection;
import app.ui4.PrinonoScreens;
import app.ui4.ListStateUtils;
import app.ui4.MapScreen;
import app.ui4.OfferComponents;
import app.ui4.OrderScreens;
import app.ui4.OrderScreens2;
import app.ui4.PaymentCardScreens;
import app.ui4.ScooterParkingScreen;
import app.ui4.ScreenStateSupport;
import app.ui4.SupportScreenComponents;
import app.ui4.TaxiOrderStatusView;
import app.ui5.ComposeUtils;
import app.ui5.HistoryKt;
import app.ui5.InviteScreenKt;
import app.ui5.MapLayers;
import app.ui5.OrderCommentSheetKt;
import app.ui5.PaymentCardKt;
import app.ui5.TopBarKt;
import app.util.PrinonoTicketScreen;
import app.util.PermissionScreenKt;

import card.ScreenModel;

import fare.FareModel;

import java.util.List;

import kotlin.Unit;

import location.LocationModel;

import map.state.MapScreenState;

import payment.PaymentModel;

import referral.InviteInfo;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.compose.runtime.Q2;

// Restart lambda: re-invokes one of several screen composables, chosen by kind, with the captured arguments.
public final class ComposeSlotLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the screen in invoke: each value 0 to 27 names one composable, and every other
     * value, negative ones included, falls to the default CameraHelper branch.
     */
    public final int kind;
    /**
     * First captured argument; for most kinds this is the screen's state object, passed as the
     * first parameter.
     */
    public final Object first;
    /**
     * Second captured argument; several kinds pass it last rather than second, e.g. the
     * MutableSharedFlow in kinds 1, 2 and 5.
     */
    public final Object second;
    /**
     * Third captured argument, usually a Function1 callback; kinds such as 1 pass it in the second
     * parameter position, ahead of second.
     */
    public final Object third;

    /**
     * The changed argument is accepted but never stored, so invoke has no captured changed value
     * to reuse.
     */
    public ComposeSlotLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The changed value from Compose is unboxed just above and then dropped, so a non-Integer
        // still throws ClassCastException; each branch passes a fixed H(1), or H(49) for kind 11,
        // as the screen's changed argument.
        switch (kind) {
            case 0:
                // Kind 0 keeps slot order as is: state, renderer, then callback.
                CargoCreateScreenKt.CargoCreateContent((ListingState) this.first, (ComponentRenderer) this.second, (kotlin.jvm.functions.Function1) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 shows the swapped order used by most flow-taking screens: third (the
                // Function1) goes second and second (the MutableSharedFlow) goes last, matching
                // values built with the Function1-taking constructor.
                SupportScreenComponents.SupportScreen((NotificationModel) this.first, (kotlin.jvm.functions.Function1) this.third, (MutableSharedFlow) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 2:
                PaymentCardScreens.DeleteCardScreen((ScreenModel) this.first, (kotlin.jvm.functions.Function1) this.third, (MutableSharedFlow) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 3:
                CargoOrderScreen.CargoScreen((PaymentModel) this.first, (kotlin.jvm.functions.Function1) this.third, (RentPropertyReference) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 4:
                HistoryKt.HistoryContent((HistoryState) this.first, (ProfileModel) this.second, (kotlin.jvm.functions.Function1) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 5:
                PaymentCardKt.AddCardScreen((AddCardState) this.first, (kotlin.jvm.functions.Function1) this.third, (MutableSharedFlow) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 6:
                InviteScreenKt.showInviteContent((InviteInfo) this.first, (MutableSharedFlow) this.second, (kotlin.jvm.functions.Function1) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 7:
                BonusesScreenKt.TicketComment((State) this.first, (ComponentRenderer) this.second, (kotlin.jvm.functions.Function1) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 8:
                PermissionScreenKt.ProfileScreen((ScreenState) this.first, (kotlin.jvm.functions.Function1) this.third, (MutableSharedFlow) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 9:
                ListStateUtils.StateContent((AddressState) this.first, (LayoutSpec) this.second, (kotlin.jvm.functions.Function1) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 10:
                CheckoutScreens.ConfirmBar((LocationModel) this.first, (MutableSharedFlow) this.second, (kotlin.jvm.functions.Function1) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 11:
                // Kind 11 is the only branch passing H(49) instead of H(1); its second and third
                // slots both hold Function0 values, so the casts cannot detect them stored in the
                // wrong order.
                TaxiOrderStatusView.TaxiOrderStatusContent((String) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer, b_2.H(49));
                return Unit.INSTANCE;
            case 12:
                ScreenStateSupport.renderScreen((BonusHistoryState) this.first, (kotlin.jvm.functions.Function1) this.third, (MutableSharedFlow) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 13:
                OrderScreens2.OrderScreen((FareModel) this.first, (kotlin.jvm.functions.Function1) this.third, (MutableSharedFlow) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 14:
                HeaderSection.HeaderSectionContent((ScreenStateChanged) this.first, (kotlin.jvm.functions.Function1) this.third, (RentPropertyReference) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 15:
                ComposeUtils.TicketList((List) this.first, (TicketType) this.second, (kotlin.jvm.functions.Function1) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 16:
                // Kind 16 takes a Function0 in first and a String in third, unlike the
                // Function1-in-third pattern of most kinds.
                TopBarKt.TopBar((kotlin.jvm.functions.Function0) this.first, (LanguageState) this.second, (String) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 17:
                MapLayers.MapScreen((MapState) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function1) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 18:
                OrderCommentSheetKt.OrderCommentBottomSheet((CommentState) this.first, (kotlin.jvm.functions.Function1) this.third, (MutableSharedFlow) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 19:
                OptionUtils.OptionRow((String) this.first, (Painter) this.second, (kotlin.jvm.functions.Function0) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 20:
                // Kind 20 holds two Function1 values with third passed before second; the casts
                // cannot tell the two apart.
                PrinonoTicketScreen.PrinonoTicketContent((UserPrinonoTicket) this.first, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 21:
                // Kind 21 casts second to ad.r_2, so that slot must hold that type rather than a
                // flow.
                ScooterParkingScreen.ParkingSheetContent((ParkingScootersState) this.first, (kotlin.jvm.functions.Function1) this.third, (ad.r_2) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 22:
                CountryCodeComposables.CountryCodeBottomSheet((SearchState) this.first, (MutableSharedFlow) this.second, (kotlin.jvm.functions.Function1) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 23:
                AddressUtils.AddressesScreen((SearchAddressState) this.first, (kotlin.jvm.functions.Function1) this.third, (MutableSharedFlow) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 24:
                // Kind 24 is the only branch whose first parameter is the callback; it pairs with
                // the four-argument constructor, which fixes kind to 24.
                OrderScreens.bottomSheet((kotlin.jvm.functions.Function1) this.third, (String) this.first, (String) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 25:
                OfferComponents.HagglePriceScreen((SupportModel) this.first, (kotlin.jvm.functions.Function1) this.third, (MutableSharedFlow) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 26:
                PrinonoScreens.PrinonoScreen((PrinonoState) this.first, (kotlin.jvm.functions.Function1) this.third, (MutableSharedFlow) this.second, composer, b_2.H(1));
                return Unit.INSTANCE;
            case 27:
                MapScreen.MapContent((MapScreenState) this.first, (RentPropertyReference) this.second, (kotlin.jvm.functions.Function1) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
            default:
                // Reached for every kind outside 0 to 27; a value built for another screen then
                // fails its OrderState cast with ClassCastException.
                CameraHelper.renderScreen((OrderState) this.first, (ComponentRenderer) this.second, (kotlin.jvm.functions.Function1) this.third, composer, b_2.H(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills the same fields as the first constructor, but takes the Function1 second in its
     * parameter list and stores it in third, so a call site can pass state, callback, flow while
     * invoke still finds the callback in third; changed is again ignored.
     */
    public ComposeSlotLambda(Object first, kotlin.jvm.functions.Function1 third, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixed to kind 24: third takes the Function1, and first and second take the two Strings that
     * OrderScreens.bottomSheet receives after it; changed is ignored.
     */
    public ComposeSlotLambda(kotlin.jvm.functions.Function1 third, String first, String second, int changed) {
        this.kind = 24;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}

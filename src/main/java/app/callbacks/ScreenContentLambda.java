/*
 * Wraps one of thirty calls, picked by a fixed integer, behind a two-argument function. Three
 * constructors fill two untyped fields, state and handler, and the chosen branch casts them to the
 * types it expects. A wrong pairing therefore shows up only as a ClassCastException when invoke
 * runs. Almost every branch treats the first argument as the Compose Composer, ignores the second
 * and calls a composable. Case 13 instead reads the arguments as a String and a GeoPoint2 and
 * sends them to a view model. Every branch returns Unit.INSTANCE.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.addcard.AddCardState;
import app.address3.AddressType;
import app.events3.GeoPoint2;
import app.address5.AddressScreenState;
import app.backstack.ComponentRenderer;
import app.bonus.state.BonusSumState;
import app.bonuses.VisibilityState;
import app.cargo.ui.QrScanScreenKt;
import app.codeinput.CodeInputState;
import app.dialog.state.DialogState;
import app.family.FamilyOption;
import app.handwriting.AllowanceScreen;
import app.handwriting.HandwritingScreen;
import app.history.Label;
import app.history.Title;
import app.intercity.address.IntercityAddressViewModel;
import scooter.booking.State;
import app.splash3.SplashState;
import app.ui4.AddressCards;
import app.ui4.BookingScreens;
import app.ui4.ChatScreenUi;
import app.ui4.ContactsUi;
import app.ui4.TelronoComposables;
import app.ui4.LinkedAccountScreens;
import app.ui4.AppUpdateContent;
import app.ui4.PaymentOptionKt;
import app.ui4.ReferralScreenKt;
import app.ui4.ScreenContent2;
import app.ui4.TextSelectionHelper;
import app.ui4.ScreenComposablesKt;
import app.ui4.TileComponents;
import app.ui5.PaymentComposables2;
import app.ui5.ColorAndHostUtils;
import app.ui5.FamilyHistoryListKt;
import app.ui5.InsuranceScreenKt;
import app.ui5.PaymentScreens;
import app.ui5.PersonalHistoryKt;
import app.ui5.ProfileComponents;
import app.ui5.ScreenComponents;
import app.ui5.SplashScreens;
import app.ui5.TipComposables;
import app.ui5.TripScreens;
import app.prinono.CommonUtils;
import app.allowance2.AllowanceState;
import profile.ProfileInfoUiModel;
import app.mask.MaskedInputState;
import zalvetix.ZalveTixState;
import address.CommonAddressInfo;
import addressinput.AddressController;
import addressinput.AddressCallback;
import qrscanner.QrScannerState;
import address2.AddressSelection;
import address2.AddressAction;
import error.ToggleState;
import ordercancel.BaseState;
import app.answers.state.ItemState;
import screen.ScreenState;
import service.ServiceStatus;
import ui.state.PhoneState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import kotlin.Unit;

public final class ScreenContentLambda implements SuspendFunction2 {
    /**
     * Fixed at construction; 0 to 28 choose a branch, and any other value, negatives included,
     * falls to the TextSelectionScreen default.
     */
    public final int classId;
    /**
     * Usually the screen's state object, but cases 10, 11, 12 and 15 read it as a Label, a
     * Function0, a Title or a ComponentRenderer, so what it holds depends on classId.
     */
    public final Object state;
    /**
     * Usually a Function1 that receives user intents; in cases 10, 11 and 12 it is another
     * function type, in case 13 an AddressController and in case 15 a ServiceStatus.
     */
    public final Object handler;

    /**
     * Selects branch 13; the controller goes into handler and the action into state, the exact
     * slots that branch casts back.
     */
    public ScreenContentLambda(AddressController addressController, AddressAction addressAction) {
        this.classId = 13;
        this.handler = addressController;
        this.state = addressAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit obj3;
        // A classId paired with the wrong field types is not caught here; the cast in its branch
        // fails with ClassCastException on the first invoke.
        switch (this.classId) {
            case 0:
                // This composable takes the flags before the Composer and the Modifier from state,
                // so its argument order differs from the other branches.
                HandwritingScreen.Content(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, (Modifier) this.state, (Function1) this.handler);
                obj3 = Unit.INSTANCE;
                break;
            case 1:
                AllowanceScreen.Content((AllowanceState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 2:
                // Like most branches, this casts state to the screen's state type and handler to
                // Function1, then passes the Composer from the first argument.
                ReferralScreenKt.ReferralScreen((CodeInputState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 3:
                // state must be the app.scooter.state.State type; case 25 casts to a different
                // State class from app.scooter.state2 with the same simple name.
                TileComponents.GradientTile((app.scooter.state.State) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 4:
                // The panel is drawn in the fixed BoxScopeInstance receiver and gets a
                // changed-flags input of 7 rather than 1.
                ChatScreenUi.ChatPanel(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, (VisibilityState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                obj3 = Unit.INSTANCE;
                break;
            case 5:
                AddressCards.AddressItem((CommonAddressInfo) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 6:
                LinkedAccountScreens.SavedAddressesContent((app.address.State) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 7:
                TelronoComposables.AgreeMessageScreen((PhoneState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 8:
                ContactsUi.ContactsPickerScreen((MaskedInputState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 9:
                CommonUtils.ZalveTixContent((ZalveTixState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 10:
                // Here handler is cast to Function2 and passed before state, as in case 12.
                // The callback must be the first constructor argument, which fills handler.
                FamilyHistoryListKt.FamilyHistoryItem((kotlin.jvm.functions.Function2) this.handler, (Label) this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 11:
                // Both fields are cast to Function0, and handler is passed first, so the two
                // callbacks must be stored in the matching slots.
                TipComposables.TipCard((Function0) this.handler, (Function0) this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(55));
                obj3 = Unit.INSTANCE;
                break;
            case 12:
                // Case 12 mirrors case 10: handler is a Function2, passed before the Title taken
                // from state.
                PersonalHistoryKt.PersonalHistoryItem((kotlin.jvm.functions.Function2) this.handler, (Title) this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 13:
                // Here the two arguments are a String and a GeoPoint2 rather than a Composer, and
                // both go to updateAddress along with the current selection.
                String str = (String) obj;
                GeoPoint2 geoPoint2 = (GeoPoint2) obj2;
                AddressController addressController = (AddressController) this.handler;
                // The controller's viewModel field must hold an IntercityAddressViewModel, or this
                // cast throws.
                IntercityAddressViewModel viewModel = (IntercityAddressViewModel) addressController.viewModel;
                // The action is cast to AddressSelection, so a different AddressAction subtype
                // stored in state makes this branch throw.
                AddressSelection selection = (AddressSelection) (AddressAction) this.state;
                AddressType selectedAddressType = selection.getSelectedAddressType();
                // Each call builds a new callback that wraps the same controller and passes it to
                // updateAddress.
                AddressCallback callback = new AddressCallback(addressController, 1);
                viewModel.updateAddress(selectedAddressType, selection.getAddress(), str, geoPoint2, callback);
                obj3 = Unit.INSTANCE;
                break;
            case 14:
                PaymentScreens.ServiceContent((ServiceStatus) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 15:
                // Roles are reversed here: handler carries the ServiceStatus and state the
                // ComponentRenderer, so this branch needs the constructor that puts its first
                // argument in handler.
                InsuranceScreenKt.showStatusBlock((ServiceStatus) this.handler, (ComponentRenderer) this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 16:
                ProfileComponents.Content((ProfileInfoUiModel) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 17:
                TripScreens.ReservationScreen((State) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 18:
                SplashScreens.SplashScreen((SplashState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 19:
                ColorAndHostUtils.HostView((AddCardState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 20:
                // Like cases 4 and 11, this passes a changed-flags input other than 1.
                ScreenComponents.SettingsScreen((BonusSumState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                obj3 = Unit.INSTANCE;
                break;
            case 21:
                QrScanScreenKt.QrScanScreen((QrScannerState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 22:
                ScreenContent2.CancelOrderDialog((BaseState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 23:
                PaymentComposables2.StateScreen((ScreenState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 24:
                ScreenComposablesKt.ScanScreen((ToggleState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 25:
                BookingScreens.BookingCard((app.scooter.state2.State) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 26:
                ChatScreenUi.FavoriteAddressItem((AddressScreenState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 27:
                PaymentOptionKt.PaymentOption((FamilyOption) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            case 28:
                AppUpdateContent.showMapAppUpdate((DialogState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            default:
                // Every classId above 28 or below 0 renders this screen and expects an ItemState
                // with a Function1.
                TextSelectionHelper.TextSelectionScreen((ItemState) this.state, (Function1) this.handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
        }
        // The result is Unit.INSTANCE on every path, so callers get nothing from the return value.
        return obj3;
    }

    /**
     * Stores obj in handler and obj2 in state, the reverse of the last constructor; i is never
     * read, and only i2 decides the branch.
     */
    public ScreenContentLambda(Object obj, Object obj2, int i, int i2) {
        this.classId = i2;
        this.handler = obj;
        this.state = obj2;
    }

    /**
     * i2 becomes classId, obj goes to state and the Function1 goes to handler.
     */
    public ScreenContentLambda(int i, int i2, Object obj, Function1 intentHandler) {
        // The first int is not stored, so it has no effect on invoke.
        this.classId = i2;
        this.state = obj;
        this.handler = intentHandler;
    }
}

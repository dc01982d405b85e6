/*
 * Zero-argument factory that returns a screen component, a UI default or a config value, chosen by
 * mode. Most modes build a new KeepAliveComponent on every call from a screen name, a flow
 * factory, a dispatch or callback lambda, a boolean flag and the screen's composable content, so
 * no instance is shared between calls. Modes 0, 2, 8 and 21 return Unit, and modes from 25 upward
 * return fixed values after touching AppConstants.gdprPolicy.
 */
package app.screens;

import app.backstack.KeepAliveComponent;

import app.dispatch2.FlowFactory;

import imagefit.DispatchLambda;

import app.order4.CallbackLambda;
import app.order4.OptionsHolder;

import app.order9.ChangePriceContentKt;
import app.screen.flows.ScreenFlowFactory;

import app.ui5.UiDefaults;

import app.booking.TicketScreens;

import app.intercity.address.ComposableContentHolder;

import viewmodel.IntentComposableHolder;

import app.datepicker.mvi.DatePickerStyles;

import app.family.delete.Dialogs;

import app.orderconfirm.PaymentScreenContentKt;

import app.welronia.ContentLambdas;

import jalmetro.JalmeTroStore;

import app.navigation.router.PaymentUnavailableStore;

import app.navigation.dependencies.QrScannerStore;

import app.update.screen.UpdateScreenComposables;

import app.scooters.support.ScootersSupportHolder;
import app.scooters.dialog.OrderChangeAddressHolder;

import rent.receipt.RentReceiptHolder;

import order.flow.OrderCancelHolder;

import app.address4.FavoriteAddressHolder;

import app.booking2.BookingDetailsContentKt;

import app.phoneverify.CodeInputHolder;

import app.config.AppConstants;

import kotlin.Unit;

public final class ScreenFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the branch of invoke. It is fixed at construction, so one instance always yields the
     * same kind of result.
     */
    public final int mode;

    public ScreenFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Unit is returned for modes 0, 2, 8 and 21, so no object is produced.
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Modes 1 to 6 pair a FlowFactory with a DispatchLambda. The boolean argument is
                // true for modes 3, 11, 18 and 20 and false for every other component.
                return new KeepAliveComponent("RentEndReceiptComponent", new FlowFactory(24), new DispatchLambda(14), false, RentReceiptHolder.content);
            case 2:
                return Unit.INSTANCE;
            case 3:
                return new KeepAliveComponent("IntercityAddressesScreen", new FlowFactory(25), new DispatchLambda(16), true, ComposableContentHolder.composableLambda);
            case 4:
                return new KeepAliveComponent("PreorderUnavailableScreen", new FlowFactory(27), new DispatchLambda(17), false, IntentComposableHolder.composableLambda);
            case 5:
                // Mode 5 returns UiDefaults.create(125) instead of a component.
                return UiDefaults.create(125);
            case 6:
                return new KeepAliveComponent("DatePickerScreen", new FlowFactory(29), new DispatchLambda(20), false, DatePickerStyles.defaultStyle);
            case 7:
                // From mode 7 onward, components take a ScreenFlowFactory; the integers passed to
                // the factories and lambdas differ per screen.
                return new KeepAliveComponent("HaggleChangePriceScreen", new ScreenFlowFactory(0), new DispatchLambda(21), false, ChangePriceContentKt.getChangePriceContent());
            case 8:
                return Unit.INSTANCE;
            case 9:
                return new KeepAliveComponent("DeleteZalveTixScreen", new ScreenFlowFactory(2), new DispatchLambda(25), false, Dialogs.composableContent);
            case 10:
                return new KeepAliveComponent("OrderConfirmPaymentScreen", new ScreenFlowFactory(3), new DispatchLambda(26), false, PaymentScreenContentKt.getPaymentScreenContent());
            case 11:
                return new KeepAliveComponent("AvailableTicketsScreen", new ScreenFlowFactory(5), new DispatchLambda(28), true, TicketScreens.screenComposable);
            case 12:
                return new KeepAliveComponent("PrinonoEditScreen", new ScreenFlowFactory(6), new DispatchLambda(29), false, ContentLambdas.composableLambda);
            case 13:
                // From mode 13 onward, a CallbackLambda replaces the DispatchLambda as the third
                // argument.
                return new KeepAliveComponent("OptionsScreen", new ScreenFlowFactory(7), new CallbackLambda(0), false, OptionsHolder.content);
            case 14:
                return new KeepAliveComponent("OrderCancelDialogScreen", new ScreenFlowFactory(8), new CallbackLambda(1), false, OrderCancelHolder.content);
            case 15:
                return new KeepAliveComponent("OrderToAnotherUnavailableScreen", new ScreenFlowFactory(9), new CallbackLambda(2), false, JalmeTroStore.store);
            case 16:
                return new KeepAliveComponent("PaymentUnavailableScreen", new ScreenFlowFactory(10), new CallbackLambda(3), false, PaymentUnavailableStore.store);
            case 17:
                return new KeepAliveComponent("QrScannerScreen", new ScreenFlowFactory(11), new CallbackLambda(4), false, QrScannerStore.store);
            case 18:
                return new KeepAliveComponent("FavoriteAddressDetailsScreen", new ScreenFlowFactory(12), new CallbackLambda(5), true, FavoriteAddressHolder.content);
            case 19:
                return new KeepAliveComponent("CodeInputScreen", new ScreenFlowFactory(13), new CallbackLambda(6), false, CodeInputHolder.content);
            case 20:
                return new KeepAliveComponent("BookingDetailsScreen", new ScreenFlowFactory(14), new CallbackLambda(7), true, BookingDetailsContentKt.getBookingDetailsContent());
            case 21:
                return Unit.INSTANCE;
            case 22:
                return new KeepAliveComponent("appUpdateDialog", new ScreenFlowFactory(15), new CallbackLambda(10), false, UpdateScreenComposables.UPDATE_SCREEN_LAMBDA);
            case 23:
                return new KeepAliveComponent("ScootersSupportComponent", new ScreenFlowFactory(16), new CallbackLambda(13), false, ScootersSupportHolder.content);
            case 24:
                return new KeepAliveComponent("OrderChangeAddressScreen", new ScreenFlowFactory(17), new CallbackLambda(14), false, OrderChangeAddressHolder.content);
            case 25: {
                // Reads the config holder before returning the constant.
                kotlin.Lazy config = AppConstants.gdprPolicy;
                return "https://service.example";
            }
            case 26: {
                // Reading a static field of AppConstants forces that class to be initialised on
                // its first access. Modes 25 to 28 each return a fixed value.
                kotlin.Lazy config = AppConstants.gdprPolicy;
                return "YOUR_APP_ID";
            }
            case 27: {
                kotlin.Lazy config = AppConstants.gdprPolicy;
                return Boolean.FALSE;
            }
            case 28: {
                kotlin.Lazy config = AppConstants.gdprPolicy;
                return "";
            }
            // Any mode not matched above, including negative values and values over 28, returns
            // this attribution string.
            default: {
                kotlin.Lazy config = AppConstants.gdprPolicy;
                return "\u00a9 OpenStreetMap contributors";
            }
        }
    }
}

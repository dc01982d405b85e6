/*
 * Implements Function0 so that one class can act as many factories, choosing what invoke builds by
 * the fixed variant number. Most variants return a fresh KeepAliveComponent, built from a screen
 * name, an argument factory, an action dispatcher, a boolean flag, and a shared composable or
 * holder value. The rest return Unit. ScreenRegistry uses variant 0 as its lazy initializer.
 */
package app.screens2;

import addfamilymember.ArgumentFactory;
import addfamilymember.PolicyHolder;
import app.backstack.KeepAliveComponent;
import blockedaccount.BlockedAccountHolder;
import app.flow8.PlaceholderComposables;
import cargo.HaggleCargoOfferPriceHolder;
import app.comments.DispatchLambda;
import app.config3.PanelComposables;
import jalsatia.PrinonoJalsaTiaHolder;
import intercity3.BrameLinDialogHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.stops.preview.PreviewScreenHolder;
import navigation.DefaultPaymentDialogsHolder;
import app.navigation7.ViewModelActionDispatcher;
import app.order12.OrderScreenHolder;
import app.orderroute.StopsScreenHolder;
import permission.PermissionDialogHolder;
import app.compose.preview.PreviewComposables;
import settings.InformationHolder;
import app.sheet2.SheetScreenHolder;
import ticket.TicketEditHolder;
import tips.TipsHolder;
import app.compose.webview.ActionDispatchLambda;
import app.compose.webview.WebViewItemComposables;

public final class ScreenFactory implements Function0 {
    /**
     * Chosen at construction and never changed, so every call to invoke on one instance takes the
     * same branch.
     */
    public final int variant;

    public ScreenFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // The cases are checked by exact value. Any value without its own case, such as 29, a
        // larger value, or a negative one, falls to default and builds the ticketEditScreen
        // component.
        switch (this.variant) {
            case 0:
                // Reading SharedOptions.defaultOptions here starts that class's static
                // initialization on first use. app.factory.ScreenFactory is a separate class that
                // shares this simple name, which is why it is written fully qualified.
                return new KeepAliveComponent("OrderReceiptScreen", new app.factory.ScreenFactory(12), new DispatchLambda(17), false, SharedOptions.defaultOptions);
            case 1:
                return new KeepAliveComponent("IntercityCallDriverFeedbackScreen", new app.factory.ScreenFactory(15), new DispatchLambda(24), false, callfeedback.ComposableHolder.composable);
            case 2:
                return new KeepAliveComponent("IntercityBrameLinDialogScreen", new app.factory.ScreenFactory(16), new DispatchLambda(25), false, BrameLinDialogHolder.dialog);
            case 3:
                return new KeepAliveComponent("DefaultPaymentDialogsScreen", new app.factory.ScreenFactory(18), new ViewModelActionDispatcher(0), false, DefaultPaymentDialogsHolder.instance);
            case 4:
                return new KeepAliveComponent("BlockedAccountScreen", new app.factory.ScreenFactory(19), new ViewModelActionDispatcher(1), false, BlockedAccountHolder.instance);
            case 5:
                return new KeepAliveComponent("createOrderButtonCompositeScreen", new app.factory.ScreenFactory(20), new ViewModelActionDispatcher(2), true, OrderScreenHolder.screenOptions);
            case 6:
                return new KeepAliveComponent("PrinonoAddressDetailsScreen", new app.factory.ScreenFactory(21), new ViewModelActionDispatcher(3), false, PanelComposables.panel);
            case 7:
                // Variants 7, 13, 14, 15, 17, 18, 19, 21 and 26 build nothing and return the Unit
                // singleton.
                Unit unit = Unit.INSTANCE;
                return unit;
            case 8:
                return new KeepAliveComponent("StopsScreen", new app.factory.ScreenFactory(22), new ViewModelActionDispatcher(7), false, StopsScreenHolder.content);
            case 9:
                return new KeepAliveComponent("LoadingScreenComponent", new app.factory.ScreenFactory(23), new ViewModelActionDispatcher(9), false, PreviewScreenHolder.content);
            case 10:
                return new KeepAliveComponent("AlriNexPriceComponent", new app.factory.ScreenFactory(24), new ViewModelActionDispatcher(10), false, SheetScreenHolder.content);
            case 11:
                return new KeepAliveComponent("CheckScreen", new app.factory.ScreenFactory(26), new ViewModelActionDispatcher(11), false, checkscreen.ComposableHolder.COMPOSABLE);
            case 12:
                return new KeepAliveComponent("InformationScreen", new app.factory.ScreenFactory(27), new ViewModelActionDispatcher(12), true, InformationHolder.instance);
            case 13:
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 14:
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 15:
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 16:
                return new KeepAliveComponent("HaggleCargoOfferPriceScreen", new app.factory.ScreenFactory(28), new ViewModelActionDispatcher(15), false, HaggleCargoOfferPriceHolder.instance);
            case 17:
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 18:
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 19:
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 20:
                // From here on, the argument factory is ArgumentFactory instead of
                // app.factory.ScreenFactory, each with its own variant number.
                return new KeepAliveComponent("AddFamilyMemberScreen", new ArgumentFactory(0), new ViewModelActionDispatcher(25), false, PolicyHolder.policy);
            case 21:
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 22:
                return new KeepAliveComponent("TipsScreen", new ArgumentFactory(2), new ViewModelActionDispatcher(28), false, TipsHolder.INSTANCE.getInstance());
            case 23:
                return new KeepAliveComponent("PermissionDialogScreen", new ArgumentFactory(3), new ViewModelActionDispatcher(29), false, PermissionDialogHolder.instance);
            case 24:
                // The flag is true only for the screens at cases 5, 12, 24 and 25 and the default.
                return new KeepAliveComponent("MarkerDialogsScreen", new ArgumentFactory(4), new ActionDispatchLambda(0), true, WebViewItemComposables.composable);
            case 25:
                return new KeepAliveComponent("bonusesButtonCompositeScreen", new ArgumentFactory(5), new ActionDispatchLambda(2), true, PlaceholderComposables.placeholder);
            case 26:
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            case 27:
                return new KeepAliveComponent("WebViewItemScreen", new ArgumentFactory(6), new ActionDispatchLambda(3), false, PreviewComposables.composable);
            case 28:
                return new KeepAliveComponent("PrinonoJalsaTiaScreen", new ArgumentFactory(10), new ActionDispatchLambda(4), false, PrinonoJalsaTiaHolder.INSTANCE.getInstance());
            // The default branch covers variant 29 and every other value without a case of its
            // own.
            default:
                return new KeepAliveComponent("ticketEditScreen", new ArgumentFactory(11), new ActionDispatchLambda(5), true, TicketEditHolder.instance);
        }
    }
}

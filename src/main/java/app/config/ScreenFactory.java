/*
 * Supplies the values behind lazy holders, chosen by a selector fixed at construction. Selectors 0
 * to 5 give the fixed strings and the flag that AppConstants' lazies read. The other selectors
 * build a new KeepAliveComponent for one screen, return Unit, or return a new AtomicBoolean.
 * invoke switches on the selector on every call, so each screen case makes a new object, and
 * caching comes only from the Lazy that wraps the factory. A selector without its own case, such
 * as 29 or -1, falls through to the favorite-addresses component.
 */
package app.config;

import app.backstack.KeepAliveComponent;

import app.order4.CallbackLambda;

import app.screen.flows.ScreenFlowFactory;

import intercity2.ScreenDefaults;

import terms.TermsDefaults;

import app.history.ui.HistoryContent;

import app.feature.ViewModelActionLambda;

import app.feature.TimePickerHolder;

import app.dialog.ChatFlowFactory;

import family.FamilyAccountDefaults;

import canceled.OrderCanceledDefaults;

import app.order6.ContainerContentKt;

import app.order7.EnterCodeScreenContentKt;

import app.mvi.MviConfig;

import app.flow3.PreviewHolder;

import app.jalsaren.IntentHolder;

import order.OrderDefaults;

import app.haggle.offer.Defaults;

import favorites.FavoriteAddressesDefaults;

import intercity.IntercityTicketCreateDefaults;

import app.answers.mvi.AnswerComposables;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public final class ScreenFactory implements Function0 {
    /**
     * Chooses the branch of invoke; it is final, so one factory always yields the same kind of
     * value.
     */
    public final int selector;

    public ScreenFactory(int i) {
        this.selector = i;
    }

    /**
     * The wrapping Lazy calls this on its first getValue. AppConstants' static initializer does
     * that for selectors 2, 3 and 4, so those cases run while AppConstants is still being
     * initialized. Their read of gdprPolicy does not block, because a class whose initialization
     * is already in progress on the same thread is treated as ready.
     */
    @Override
    public final Object invoke() {
        // Reading AppConstants makes sure its static initializer has run.
        Lazy lazy;
        switch (this.selector) {
            // Selector 0 backs both mapTileUrl and mapTileUrlFallback, so both resolve to this
            // same tile template with x, y and z placeholders.
            case 0:
                lazy = AppConstants.gdprPolicy;
                return "https://tile0.maps.2gis.com/tiles?x={x}&y={y}&z={z}";
            case 1:
                lazy = AppConstants.gdprPolicy;
                return "da";
            case 2:
                lazy = AppConstants.gdprPolicy;
                return "YOUR_FRESHCHAT_APP_ID";
            case 3:
                lazy = AppConstants.gdprPolicy;
                return "YOUR_FRESHCHAT_APP_KEY";
            case 4:
                lazy = AppConstants.gdprPolicy;
                return "msdk.freshchat.com";
            // Selector 5 backs analyticsEnabled, which therefore reads as true.
            case 5:
                lazy = AppConstants.gdprPolicy;
                return Boolean.TRUE;
            // Each screen case builds a new component from a route name, a flow factory, a
            // callback lambda, a boolean flag and the screen's content or config. The factory and
            // callback selector numbers must stay paired with the right screen.
            case 6:
                return new KeepAliveComponent("myTicketsScreen", new ScreenFlowFactory(18), new CallbackLambda(18), true, ScreenDefaults.composableLambda);
            case 7:
                return new KeepAliveComponent("TermsScreen", new ScreenFlowFactory(20), new CallbackLambda(19), false, TermsDefaults.config);
            case 8:
                return new KeepAliveComponent("BonusesHistoryScreen", new ScreenFlowFactory(21), new CallbackLambda(22), false, HistoryContent.composableLambda);
            case 9:
                return new KeepAliveComponent("AnswerScreen", new ScreenFlowFactory(24), new CallbackLambda(26), false, AnswerComposables.composableLambda);
            // Selectors with nothing to build return Unit, the Function0 result that carries no
            // value.
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 27:
                return Unit.INSTANCE;
            case 13:
                return new KeepAliveComponent("intercityTicketCreateScreen", new ScreenFlowFactory(25), new CallbackLambda(27), true, IntercityTicketCreateDefaults.config);
            case 17:
                return new KeepAliveComponent("TimePickerScreen", new ScreenFlowFactory(29), new ViewModelActionLambda(0), false, TimePickerHolder.timePickerLambda);
            case 18:
                return new KeepAliveComponent("ZalveTixScreen", new ChatFlowFactory(0, (byte) 0), new ViewModelActionLambda(1), true, FamilyAccountDefaults.config);
            // Returns a new AtomicBoolean set to false on each call, so it is shared only through
            // the Lazy that wraps this factory.
            case 19:
                return new AtomicBoolean(false);
            case 20:
                return new KeepAliveComponent("OrderCanceledScreen", new ChatFlowFactory(1, (byte) 0), new ViewModelActionLambda(5), false, OrderCanceledDefaults.config);
            case 21:
                return new KeepAliveComponent("OrderWaitingScreen", new ChatFlowFactory(2, (byte) 0), new ViewModelActionLambda(6), false, ContainerContentKt.getContainerContent());
            case 22:
                return new KeepAliveComponent("EnterCodeScreen", new ChatFlowFactory(4, (byte) 0), new ViewModelActionLambda(9), true, EnterCodeScreenContentKt.getEnterCodeScreenContent());
            case 23:
                return new KeepAliveComponent("connectionErrorScreen", new ChatFlowFactory(5, (byte) 0), new ViewModelActionLambda(10), false, MviConfig.defaultConfig);
            case 24:
                return new KeepAliveComponent("PrinonoCancelScreen", new ChatFlowFactory(6, (byte) 0), new ViewModelActionLambda(11), false, PreviewHolder.composableStyle);
            case 25:
                return new KeepAliveComponent("PrinonoInfoComponent", new ChatFlowFactory(7, (byte) 0), new ViewModelActionLambda(12), true, IntentHolder.intentLambda);
            case 26:
                return new KeepAliveComponent("OrderScreen", new ChatFlowFactory(8, (byte) 0), new ViewModelActionLambda(13), true, OrderDefaults.config);
            case 28:
                return new KeepAliveComponent("HaggleSelectOfferScreen", new ChatFlowFactory(12, (byte) 0), new ViewModelActionLambda(17), false, Defaults.defaultConfig);
            // Catches selector 29 and every unlisted value, negatives included, so a mistyped
            // selector quietly yields the favorite-addresses component.
            default:
                return new KeepAliveComponent("FavoriteAddressesScreen", new ChatFlowFactory(13, (byte) 0), new ViewModelActionLambda(19), true, FavoriteAddressesDefaults.config);
        }
    }
}

/*
 * Restart body for composable functions. Each instance keeps four captured arguments, and when
 * Compose calls invoke with a Composer and a changed Integer it re-runs the composable selected by
 * caseIndex with them. Cases 0 to 16 each map to one screen or component, and every other index
 * runs BonusesShare. The flag value passed on is b_2.H(49) for case 0 and b_2.H(1) for all others.
 * Each case casts the four fields to the types its composable takes, so the order and types given
 * at construction have to match the chosen case.
 */
package app.bridge;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import app.surface.SurfaceRequestHost;

import app.cargo.create.d2_2;

import app.ui4.OrderDetailsSheetBufferKt;
import screens.ProfileScreens;
import app.ui4.TripScreens;
import app.ui4.CheckoutScreens;
import app.ui4.PrfAndComposeHelpers;
import app.ui4.BonusesShareScreen;
import app.ui4.OrderScreens;
import app.ui4.TextViewHelper;
import app.ui4.OptionsSheetUi;
import app.ui4.TextSelectionHelper;
import app.ui4.TypefaceLoader;

import app.ui5.PrinonoScreenContent;
import app.ui5.OrderActionKt;
import app.ui5.ScreenComposables2;
import app.ui5.OrderComposables;
import app.ui5.OnboardingScreens;

import app.rennero.PrinonoDate;
import app.rennero.RideChoice;
import app.rennero.TripItem;

import app.model2.RouteState;
import app.map.state.MapState;
import app.animation4.OrderSheetLayout;
import app.address.search2.SearchAddressState;
import app.addresspoint.CancelCompletedSheet;
import app.backstack.ComponentRenderer;
import app.comments2.OrderDetailsState;
import app.family.FamilyOption;
import app.options.OptionsState;
import app.orders3.OrdersState;
import app.state3.LanguageState;
import app.contracts.ClassType;
import app.alrinex.RentPropertyReference;
import bonus.BonusState;
import order.OrderProcessingCost;
import ticket.LoadedState;
import ordercancel.OrderCancelState;
import profile.ProfileState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.Q2;
import r2.R2;

public final class ParamLambda implements Function2 {
    /**
     * Chooses which composable invoke() re-runs; 0 to 16 are named cases and any other value takes
     * the default.
     */
    public final int caseIndex;
    /**
     * First captured argument; its type depends on caseIndex, for example a d2_2 request for case
     * 0 or a BonusState for the default.
     */
    public final Object first;
    /**
     * Second captured argument, often the intent callback (a Function1) for the screen cases.
     */
    public final Object second;
    /**
     * Third captured argument, often a MutableSharedFlow of events.
     */
    public final Object third;
    /**
     * Fourth captured argument, often a no-argument action (a Function0) or a ComponentRenderer.
     */
    public final Object fourth;

    /**
     * Arguments are given in the order the target composable takes them, except in the default
     * case, where BonusesShare receives them reordered.
     */
    public ParamLambda(Object first, Object second, Object third, Object fourth, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                // Re-runs SurfaceRequestContent with the request, mode, alignment and scale it
                // captured when it registered this lambda as its restart scope.
                d2_2 surfaceRequest = (d2_2) this.first;
                e1.a_2 implementationMode = (e1.a_2) this.second;
                androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment) this.third;
                androidx.compose.ui.layout.ContentScale contentScale = (androidx.compose.ui.layout.ContentScale) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = b_2.H(49);
                SurfaceRequestHost.SurfaceRequestContent(surfaceRequest, implementationMode, alignment, contentScale, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Fields map to the processing cost, the text selection helper, an action callback
                // and a class type, in the order ProcessingCostScreen takes them.
                OrderProcessingCost orderProcessingCost = (OrderProcessingCost) this.first;
                TextSelectionHelper textSelectionHelper = (TextSelectionHelper) this.second;
                Function0 onAction = (Function0) this.third;
                ClassType classType = (ClassType) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CheckoutScreens.ProcessingCostScreen(orderProcessingCost, textSelectionHelper, onAction, classType, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 2: {
                // Fields map to the loaded ticket state, the intent callback, a rent property
                // reference and the renderer.
                LoadedState loadedState = (LoadedState) this.first;
                Function1 onIntent = (Function1) this.second;
                RentPropertyReference rentPropertyReference = (RentPropertyReference) this.third;
                ComponentRenderer componentRenderer = (ComponentRenderer) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PrfAndComposeHelpers.LoadedTicketScreen(loadedState, onIntent, rentPropertyReference, componentRenderer, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3, 4, 12, 15 and 16 share one shape: a screen state, an intent callback, a
                // MutableSharedFlow of events and a no-argument action, in that order.
                OrderCancelState orderCancelState = (OrderCancelState) this.first;
                Function1 onIntent = (Function1) this.second;
                MutableSharedFlow events = (MutableSharedFlow) this.third;
                Function0 onAction = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ScreenComposables2.OrderCancelScreen(orderCancelState, onIntent, events, onAction, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Same four-part shape as case 3, with OptionsState as the screen state.
                OptionsState optionsState = (OptionsState) this.first;
                Function1 onIntent = (Function1) this.second;
                MutableSharedFlow events = (MutableSharedFlow) this.third;
                Function0 onAction = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OptionsSheetUi.OptionsSheet(optionsState, onIntent, events, onAction, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Three strings followed by a FamilyOption; the strings pass through in their
                // captured order, so swapping them at construction swaps them on screen.
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                FamilyOption familyOption = (FamilyOption) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TripScreens.FamilyOptionRow(firstText, secondText, thirdText, familyOption, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 6: {
                // Fields map to the ride choice, the from and to trip items and the date.
                RideChoice rideChoice = (RideChoice) this.first;
                TripItem fromItem = (TripItem) this.second;
                TripItem toItem = (TripItem) this.third;
                PrinonoDate prinonoDate = (PrinonoDate) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PrinonoScreenContent.RideChoiceContent(rideChoice, fromItem, toItem, prinonoDate, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 7: {
                // Unlike the shared shape, the action callback comes second and the renderer
                // third, with the intent callback last.
                MapState mapState = (MapState) this.first;
                Function0 onAction = (Function0) this.second;
                ComponentRenderer componentRenderer = (ComponentRenderer) this.third;
                Function1 onIntent = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = b_2.H(1);
                OrderSheetLayout.MapSheet(mapState, onAction, componentRenderer, onIntent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                List items = (List) this.first;
                RouteState routeState = (RouteState) this.second;
                // The third field is cast to a boxed Long, so a null captured value passes through
                // as a null selection.
                Long selectedId = (Long) this.third;
                Function1 onIntent = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderComposables.RouteList(items, routeState, selectedId, onIntent, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 9: {
                // Title and subtitle strings, then the icon painter and the action callback.
                String title = (String) this.first;
                String subtitle = (String) this.second;
                androidx.compose.ui.graphics.painter.Painter icon = (androidx.compose.ui.graphics.painter.Painter) this.third;
                Function0 onAction = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderActionKt.OrderAction(title, subtitle, icon, onAction, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Language state and a string come first, then the intent callback and the action.
                LanguageState languageState = (LanguageState) this.first;
                String text = (String) this.second;
                Function1 onIntent = (Function1) this.third;
                Function0 onAction = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = b_2.H(1);
                OnboardingScreens.LanguageScreen(languageState, text, onIntent, onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                // No screen state here: the intent callback is first, followed by two
                // MutableSharedFlows and the action.
                Function1 onIntent = (Function1) this.first;
                MutableSharedFlow flow = (MutableSharedFlow) this.second;
                MutableSharedFlow events = (MutableSharedFlow) this.third;
                Function0 onAction = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CancelCompletedSheet.CancelCompletedContent(onIntent, flow, events, onAction, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 12: {
                // Same four-part shape as case 3, with OrdersState as the screen state.
                OrdersState ordersState = (OrdersState) this.first;
                Function1 onIntent = (Function1) this.second;
                MutableSharedFlow events = (MutableSharedFlow) this.third;
                Function0 onAction = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TextViewHelper.OrdersScreen(ordersState, onIntent, events, onAction, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 13: {
                // The second and third fields are a LazyListState and a FocusManager, captured so
                // that SearchAddressScreen keeps using the same list position and focus objects on
                // restart.
                SearchAddressState searchAddressState = (SearchAddressState) this.first;
                androidx.compose.foundation.lazy.LazyListState secondValue = (androidx.compose.foundation.lazy.LazyListState) this.second;
                androidx.compose.ui.focus.FocusManager thirdValue = (androidx.compose.ui.focus.FocusManager) this.third;
                Function1 onIntent = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TypefaceLoader.SearchAddressScreen(searchAddressState, secondValue, thirdValue, onIntent, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 14: {
                // A Modifier comes first here, then the intent callback and two strings.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                Function1 onIntent = (Function1) this.second;
                String firstText = (String) this.third;
                String secondText = (String) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderScreens.OrderScreen(modifier, onIntent, firstText, secondText, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 15: {
                // Same four-part shape as case 3, with OrderDetailsState as the screen state.
                OrderDetailsState orderDetailsState = (OrderDetailsState) this.first;
                Function1 onIntent = (Function1) this.second;
                MutableSharedFlow events = (MutableSharedFlow) this.third;
                Function0 onAction = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderDetailsSheetBufferKt.OrderDetailsSheet(orderDetailsState, onIntent, events, onAction, composer, b_2.H(1));
                return Unit.INSTANCE;
            }
            case 16: {
                // Same four-part shape as case 3, with ProfileState as the screen state.
                ProfileState profileState = (ProfileState) this.first;
                Function1 onIntent = (Function1) this.second;
                MutableSharedFlow events = (MutableSharedFlow) this.third;
                Function0 onAction = (Function0) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = b_2.H(1);
                ProfileScreens.ProfileScreen(profileState, onIntent, events, onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Any caseIndex outside 0 to 16 lands here; BonusesShare takes the flags and
                // composer first, then the renderer (fourth field), the intent callback (second),
                // the state (first) and the flow (third).
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MutableSharedFlow flow = (MutableSharedFlow) this.third;
                ComponentRenderer componentRenderer = (ComponentRenderer) this.fourth;
                BonusState bonusState = (BonusState) this.first;
                BonusesShareScreen.BonusesShare(b_2.H(1), composer, componentRenderer, (Function1) this.second, bonusState, flow);
                return Unit.INSTANCE;
            }
        }
    }
}

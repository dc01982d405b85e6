/*
 * Packs up to four captured values, a change-flag integer and a mode into one two-argument
 * composable function. On invoke it casts the captured values to the types of the screen chosen by
 * mode and calls that screen with the composer. The three constructors fill the same fields in
 * different orders, so the constructor that built an instance decides what each field holds and
 * which modes can work with it. The arg1 integer is unboxed in every branch but never used.
 */
package app.ui;

import android.graphics.Bitmap;

import app.ui4.BookingScreens;
import app.ui5.BottomSheetComposables;
import app.ui4.OfferScreens;
import app.ui4.OrderCancelLayouts;
import app.ui4.PlaceholderIcon;
import app.ui4.ProcessingCostPicker;
import app.ui4.ScreenUtils;
import app.ui4.TlsRecordUtils;

import app.ui5.CargoUtils;
import app.ui5.EffectScreens;
import app.ui5.OrderScreenKt;
import app.ui5.PhotoViewKt;

import app.backstack.ComponentRenderer;
import app.contracts.ClassType;
import app.listing2.ListingState;
import app.map.state.MapState;
import app.phone4.PhoneInputState;
import app.photo.actions.State;
import app.alrinex.RentPropertyReference;
import app.screen.ScreenState;
import pricing.HaggleVariant;
import order.CarColor;
import order.OrderProcessingCost;
import ui.action.ScreenStateUpdate;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import e1.b_2;
import e1.c_2;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Q2;

public final class ComposableDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 to 10 map to fixed screens, and any other value, negatives
     * included, falls to the cargo haggle screen.
     */
    public final int mode;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final Object callback;
    /**
     * Most branches pass this value with its lowest bit set through b_2.H. Modes 2 and 10 instead
     * forward it as a plain argument and pass the constant 1.
     */
    public final int changedFlags;

    /**
     * Always builds mode 4, with fields in the order OrderCancelLayouts.BoxedContent expects:
     * valueA as c_2, valueB as Modifier, valueC as b_2 and callback as Function1.
     */
    public ComposableDispatcher(c_2 valueA, androidx.compose.ui.Modifier valueB, b_2 valueC, Function1 callback, int changedFlags) {
        this.mode = 4;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * General form with the mode supplied and valueB first in the parameter list. The caller must
     * pass objects whose runtime types match the casts in the chosen branch, or invoke throws
     * ClassCastException.
     */
    public ComposableDispatcher(Object valueB, Object valueA, Object valueC, Object callback, int changedFlags, int mode) {
        this.mode = mode;
        this.valueB = valueB;
        this.valueA = valueA;
        this.valueC = valueC;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Fits modes 2 and 10, whose branches cast valueB and valueC to List and valueA to String; the
     * sixth argument is not stored.
     */
    public ComposableDispatcher(List valueB, List valueC, int changedFlags, String valueA, Function1 callback, int unused, int mode) {
        this.mode = mode;
        this.valueB = valueB;
        this.valueC = valueC;
        this.changedFlags = changedFlags;
        this.valueA = valueA;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                Object valueC = this.valueC;
                // Mode 0: valueB is the Modifier, valueA and valueC are strings and callback holds
                // a CarColor, so here the callback field is not a function.
                int changed = androidx.compose.runtime.b_2.H(changedFlags | 1);
                BookingScreens.VehicleInfo((androidx.compose.ui.Modifier) this.valueB, (String) this.valueA, (String) valueC, (CarColor) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                int changed = androidx.compose.runtime.b_2.H(changedFlags | 1);
                // Mode 1: valueC carries the Function1 and callback carries the ClassType, the
                // reverse of what the field names suggest.
                ProcessingCostPicker.ShowPicker((OrderProcessingCost) this.valueB, (HaggleVariant) this.valueA, (Function1) this.valueC, (ClassType) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                // Mode 2 passes changedFlags to ScreenUtils.ShowComments as an ordinary argument
                // between the two lists and the string, and uses the constant 1 for the flags.
                int changed = androidx.compose.runtime.b_2.H(1);
                Object valueB = this.valueB;
                Object valueC = this.valueC;
                ScreenUtils.ShowComments((List) valueB, (List) valueC, changedFlags, (String) this.valueA, (Function1) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                Object valueC = this.valueC;
                int changed = androidx.compose.runtime.b_2.H(changedFlags | 1);
                // Mode 3: valueA must be a Function1, valueC a RentPropertyReference and callback
                // a ComponentRenderer.
                TlsRecordUtils.renderScreen((ScreenStateUpdate) this.valueB, (Function1) this.valueA, (RentPropertyReference) valueC, (ComponentRenderer) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                int changed = androidx.compose.runtime.b_2.H(changedFlags | 1);
                Object valueC = this.valueC;
                OrderCancelLayouts.BoxedContent((c_2) this.valueA, (androidx.compose.ui.Modifier) this.valueB, (b_2) valueC, (Function1) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                int changed = androidx.compose.runtime.b_2.H(changedFlags | 1);
                Object valueC = this.valueC;
                // Mode 5: valueB is the Bitmap, valueA and valueC are the two strings, and
                // callback is the photo State.
                PhotoViewKt.PhotoImage((Bitmap) this.valueB, (String) this.valueA, (String) valueC, (State) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                int changed = androidx.compose.runtime.b_2.H(changedFlags | 1);
                // Mode 6: valueA must be a MutableSharedFlow and callback a ComponentRenderer,
                // with the Function1 in valueC.
                EffectScreens.EffectScreen((ScreenState) this.valueB, (MutableSharedFlow) this.valueA, (Function1) this.valueC, (ComponentRenderer) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                int changed = androidx.compose.runtime.b_2.H(changedFlags | 1);
                // Mode 7: valueA is a Function0 and valueC a ComponentRenderer; only callback
                // holds a Function1.
                OrderScreenKt.DrawerHost((MapState) this.valueB, (Function0) this.valueA, (ComponentRenderer) this.valueC, (Function1) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                int changed = androidx.compose.runtime.b_2.H(changedFlags | 1);
                Object valueC = this.valueC;
                // Mode 8: callback holds the FocusManager and valueC holds the Function1.
                PlaceholderIcon.FocusedTaxiInput((PhoneInputState) this.valueB, (String) this.valueA, (Function1) valueC, (androidx.compose.ui.focus.FocusManager) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                int changed = androidx.compose.runtime.b_2.H(changedFlags | 1);
                Object valueC = this.valueC;
                // Mode 9 passes arguments in the reverse order of the other branches: flags and
                // composer first, then callback, valueC, valueB and valueA.
                BottomSheetComposables.SideEffectHost(changed, composer, (ComponentRenderer) this.callback, (Function1) valueC, (PhoneInputState) this.valueB, (MutableSharedFlow) this.valueA);
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                // Mode 10 matches mode 2 but calls OfferScreens.CommentsList, again forwarding
                // changedFlags as a plain argument with the constant 1 for the flags.
                int changed = androidx.compose.runtime.b_2.H(1);
                OfferScreens.CommentsList((List) this.valueB, (List) this.valueC, changedFlags, (String) this.valueA, (Function1) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                int changed = androidx.compose.runtime.b_2.H(changedFlags | 1);
                // Default: valueB is the ListingState, valueA the ComponentRenderer, valueC the
                // Function1 and callback the MutableSharedFlow. Any mode outside 0 to 10 ends
                // here.
                CargoUtils.HaggleCargoOfferPriceScreen((ListingState) this.valueB, (ComponentRenderer) this.valueA, (Function1) this.valueC, (MutableSharedFlow) this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

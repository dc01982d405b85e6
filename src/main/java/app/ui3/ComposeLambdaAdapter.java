/*
 * A single function class stands in for four different composable calls. Each constructor stores
 * its arguments into the shared arg slots and records a variant number. invoke switches on that
 * number, casts the slots back to the types that constructor stored, and calls the matching screen
 * function. It passes the Composer and the stored int, with its lowest bit set and run through
 * b_2.H.
 */
package app.ui3;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import app.backstack.ComponentRenderer;
import app.ui4.AppResources;
import app.ui4.TripRatingUtils;
import app.ui5.SheetKt;
import app.rx.InfoCardKt;
import core.FunctionBase;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;
import handlers.ExitHandler;
import orders.OrderToAnotherModel;
import rating.TripRatingModel;

import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ComposeLambdaAdapter implements SuspendFunction2 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; the default branch of invoke handles 3.
     */
    public final int variant;
    /**
     * The slot layout differs per variant: variant 2 keeps its last String in arg1 where variant 0
     * keeps its Modifier, and variant 3 puts its String in arg2 and its first List in arg3; the
     * casts in invoke must match these assignments exactly or a ClassCastException follows.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final FunctionBase arg5;
    public final int value;

    /**
     * The variant 0 and variant 2 constructors differ only in the type of the first parameter,
     * Modifier versus String, so that type alone decides which call invoke makes.
     */
    public ComposeLambdaAdapter(String str, String str2, Painter painter, String str3, Function0 clickAction, int i) {
        this.variant = 2;
        this.arg2 = str;
        this.arg3 = str2;
        this.arg4 = painter;
        this.arg1 = str3;
        this.arg5 = clickAction;
        this.value = i;
    }

    public ComposeLambdaAdapter(OrderToAnotherModel model, Function1 intentHandler, ExitHandler exitHandler, ComponentRenderer componentRenderer, Function0 clickAction, int i) {
        this.variant = 1;
        this.arg1 = model;
        this.arg2 = intentHandler;
        this.arg3 = exitHandler;
        this.arg4 = componentRenderer;
        this.arg5 = clickAction;
        this.value = i;
    }

    public ComposeLambdaAdapter(TripRatingModel ratingModel, List list, String str, List list2, Function1 intentHandler, int i) {
        this.variant = 3;
        this.arg1 = ratingModel;
        this.arg3 = list;
        this.arg2 = str;
        this.arg4 = list2;
        this.arg5 = intentHandler;
        this.value = i;
    }

    public ComposeLambdaAdapter(Modifier layoutModifier, String str, Painter painter, String str2, Function0 clickAction, int i) {
        this.variant = 0;
        this.arg1 = layoutModifier;
        this.arg2 = str;
        this.arg4 = painter;
        this.arg3 = str2;
        this.arg5 = clickAction;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int b = b_2.H(this.value | 1);
                AppResources.IconMessageButton((Modifier)this.arg1, (String)this.arg2, (Painter)this.arg4, (String)this.arg3,
                        (Function0)this.arg5, composer, b);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int b = b_2.H(this.value | 1);
                SheetKt.OrderToAnotherSheetContainer((OrderToAnotherModel)this.arg1, (Function1)this.arg2,
                        (ExitHandler)this.arg3, (ComponentRenderer)this.arg4,
                        (Function0)this.arg5, composer, b);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) this.arg2;
                String str2 = (String) this.arg3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Painter painter2 = (Painter) this.arg4;
                // str3 is read from arg1 because the variant 2 constructor stored its fourth
                // argument there.
                String str3 = (String) this.arg1;
                Function0 clickAction = (Function0) this.arg5;
                InfoCardKt.InfoCard(str, str2, painter2, str3, clickAction, composer,
                        b_2.H(this.value | 1));
                return Unit.INSTANCE;
            }
            // Reached for variant 3, whose constructor put the String in arg2 and the two lists in
            // arg3 and arg4; arg5 is cast to Function1, the intent handler passed in.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int b = b_2.H(this.value | 1);
                TripRatingUtils.TripRatingContent((TripRatingModel)this.arg1, (List)this.arg3,
                        (String)this.arg2, (List)this.arg4,
                        (Function1)this.arg5, composer, b);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Composable content for MainActivity, chosen by kind and nested. The default kind provides the
 * local Context from the activity's theme wrapper state, the activity owner and the default state
 * holder, then composes kind 1. Kind 1 shows a header that wraps kind 0, then the geolocation
 * dialog. Kind 0 shows the backstack screen. Each call gets the Composer and an int of flags.
 */
package app.mobile;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.activity.ActivityOwnerLocal;
import app.backstack.Backstack;
import app.compose.lambda.ComposableLambdaFactory;
import kotlin.jvm.functions.Function0;
import app.function.SuspendFunction2;
import app.provider.DefaultStateHolder;
import app.screen.BackstackScreen;
import app.ui3.TopBarStyles;

import com.galvivo.MainActivity;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ComposeContent implements SuspendFunction2 {

    public final int kind;
    public final MainActivity activity;
    public final Backstack state;

    /**
     * The two constructors take the activity and backstack in opposite orders; the second always
     * sets kind 0.
     */
    public ComposeContent(MainActivity mainActivity, Backstack backstack, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.state = backstack;
    }

    public ComposeContent(Backstack backstack, MainActivity mainActivity) {
        this.kind = 0;
        this.state = backstack;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Backstack state = this.state;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Content runs unless the low two flag bits are 2 and Q2.B returns true; in that
                // case only Q2.R is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !Q2.B(composer)) {
                    Q2.X(composer, -811696199);
                    boolean changed = Q2.i(composer, activity);
                    Object nextSlot = Q2.L(composer);
                    // A new MainActivityActions is built and stored through Q2.i0 only when Q2.i
                    // reports a change for the activity or the slot holds k_2.a; otherwise the
                    // stored instance is reused.
                    if (changed || nextSlot == k_2.a) {
                        nextSlot = new MainActivityActions(activity, 6);
                        Q2.i0(composer, nextSlot);
                    }
                    Q2.p(composer, false);
                    BackstackScreen.show(state, (Function0) nextSlot, null, null, composer, 0, 12);
                    break;
                } else {
                    Q2.R(composer);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !Q2.B(composer2)) {
                    // The header's content is a new kind-0 instance for the same backstack and
                    // activity.
                    TopBarStyles.Header(ComposableLambdaFactory.composableLambda(403854394, new ComposeContent(state, activity), composer2), composer2, 6);
                    int initialState = MainActivity.INITIAL_STATE;
                    activity.GeolocationDialog(composer2, 0);
                    break;
                } else {
                    Q2.R(composer2);
                    break;
                }
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !Q2.B(composer3)) {
                    // The theme wrapper state's value is cast to Context and becomes the local
                    // Context for everything composed inside.
                    Object nextSlot2 = ((MutableState) activity.getThemeWrapperState()).getValue();
                    b_2.b(new ProvidedValue[]{AndroidCompositionLocals_androidKt.getLocalContext().provides((android.content.Context) nextSlot2), ActivityOwnerLocal.local.provides(activity), DefaultStateHolder.state.provides(activity)}, (kotlin.jvm.functions.Function2) ComposableLambdaFactory.composableLambda(-48140027, new ComposeContent(activity, state, 1), composer3), composer3, 56);
                    break;
                } else {
                    Q2.R(composer3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

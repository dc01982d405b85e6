/*
 * Captures the arguments of one of two composable calls so Compose can re-run that call with a new
 * composer. The first constructor prepares a BottomSheetCompiledKt.animatedSheetHost call and the
 * second a BookingUi.tariffContent call; both share the Object-typed subject, detail and extra
 * fields, and type records which call invoke makes. invoke unboxes its Integer argument only as a
 * null check and otherwise ignores it.
 */
package app.bottomsheet;

import app.map.marker.MapMarkerTag;
import app.map.marker.Tariffs;

import app.ui5.BookingUi;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.compose.runtime.Q2;

public final class ComposeWrapper implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    /**
     * Set only by the constructors, 0 by the first and 1 by the second, and all fields are final,
     * so the casts in each branch of invoke match what that constructor stored.
     */
    public final int type;
    public final Object subject;
    public final Object detail;
    public final Object extra;
    public final boolean flag;
    public final kotlin.jvm.functions.Function4 content;
    public final int changed;
    public final int changedFlags;

    /**
     * Used for type 0: the flow and both transitions go into the generic Object fields and the
     * ComposableLambda into the Function4 field, to be cast back in invoke.
     */
    public ComposeWrapper(boolean flag, MutableSharedFlow subject, EnterTransition detail, ExitTransition extra, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.internal.ComposableLambda content, int changed, int changedFlags) {
        this.type = 0;
        this.flag = flag;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changed is ORed with 1 before b_2.H, so 4 becomes 5; changedFlags is passed
                // through untouched.
                int updatedChanged0_m = androidx.compose.runtime.b_2.H(changed | 1);
                int updatedChanged1_m = changedFlags;
                BottomSheetCompiledKt.animatedSheetHost(flag, (MutableSharedFlow) subject, (EnterTransition) detail, (ExitTransition) extra, action, (androidx.compose.runtime.internal.ComposableLambda) content, composer, updatedChanged0_m, updatedChanged1_m);
                return Unit.INSTANCE;
            // Reached only for type 1, since no constructor stores any other value.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged0_m2 = androidx.compose.runtime.b_2.H(changed | 1);
                int updatedChanged1_m2 = changedFlags;
                BookingUi.tariffContent((Tariffs) subject, (MapMarkerTag) detail, action, flag, (String) extra, content, composer2, updatedChanged0_m2, updatedChanged1_m2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for type 1; here extra holds a String rather than the ExitTransition the first
     * constructor stores.
     */
    public ComposeWrapper(Tariffs tariffs, MapMarkerTag mapMarkerTag, kotlin.jvm.functions.Function0 action, boolean flag, String extra, kotlin.jvm.functions.Function4 content, int changed, int changedFlags) {
        this.type = 1;
        this.subject = tariffs;
        this.detail = mapMarkerTag;
        this.action = action;
        this.flag = flag;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
}

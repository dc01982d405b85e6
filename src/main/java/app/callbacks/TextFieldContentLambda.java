/*
 * Captures ten rendering values plus a selector at construction. On invoke it passes those ten
 * values unchanged, in the same order, to one of two composables, together with the Composer taken
 * from the first argument. classId 0 selects the text field content, any other value selects the
 * haggle stepper, and the second invoke argument is ignored.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.reflect.ReflectTypes;
import app.ui4.HaggleScreens;

import haggle.HaggleVariant;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;

public final class TextFieldContentLambda implements SuspendFunction2 {
    public final int classId;
    public final boolean enabled;
    public final String text;
    public final HaggleVariant haggleVariant;
    public final Function1 intentHandler;
    public final Function0 onClick;
    public final boolean visible;
    /**
     * A FocusManager, forwarded unchanged to whichever composable runs.
     */
    public final FocusManager itemRenderer;
    public final ImmutableList haggleVariants;
    public final int selectedIndex;
    public final Function0 onSecondaryClick;

    /**
     * i becomes selectedIndex and i3 becomes classId; i2 is not stored, and clickAction and
     * clickAction2 map to onClick and onSecondaryClick in that order.
     */
    public TextFieldContentLambda(int i, String str, ImmutableList haggleVariants, boolean z, boolean z2, FocusManager itemRenderer, HaggleVariant haggleVariant, Function0 clickAction, Function0 clickAction2, Function1 intentHandler, int i2, int i3) {
        this.classId = i3;
        this.selectedIndex = i;
        this.text = str;
        this.haggleVariants = haggleVariants;
        this.enabled = z;
        this.visible = z2;
        this.itemRenderer = itemRenderer;
        this.haggleVariant = haggleVariant;
        this.onClick = clickAction;
        this.onSecondaryClick = clickAction2;
        this.intentHandler = intentHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit obj3;
        // Only 0 reaches the first branch; every other value, negatives included, renders
        // showHaggleStepper.
        switch (this.classId) {
            case 0:
                ReflectTypes.TextFieldContent(this.selectedIndex, this.text, this.haggleVariants, this.enabled, this.visible, this.itemRenderer, this.haggleVariant, this.onClick, this.onSecondaryClick, this.intentHandler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
            default:
                HaggleScreens.showHaggleStepper(this.selectedIndex, this.text, this.haggleVariants, this.enabled, this.visible, this.itemRenderer, this.haggleVariant, this.onClick, this.onSecondaryClick, this.intentHandler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                obj3 = Unit.INSTANCE;
                break;
        }
        // Both branches return Unit.INSTANCE.
        return obj3;
    }
}

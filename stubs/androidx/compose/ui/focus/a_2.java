// Stand-in for the R8-merged focus modifier functions (androidx.compose.ui.focus a_2): a = focusRequester,
// b = onFocusChanged, c = onFocusEvent.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static Modifier a(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    public static Modifier b(Modifier modifier, Function1<? super FocusState, Unit> onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }

    public static Modifier c(Modifier modifier, Function1<? super FocusState, Unit> onFocusEvent) {
        return FocusEventModifierKt.onFocusEvent(modifier, onFocusEvent);
    }

    /** c for a callback the caller holds as a bare Function1 (the R8 lambda groups). */
    @SuppressWarnings("unchecked")
    public static Modifier c(Modifier modifier, Object onFocusEvent) {
        return FocusEventModifierKt.onFocusEvent(modifier, (Function1<? super FocusState, Unit>) onFocusEvent);
    }
}

package ui.focus;

import kotlin.jvm.functions.Function1;
import modifier.ModifierNodeBase;

public final class FocusCallbackNode extends ModifierNodeBase implements FocusScopeHolder {
    public Function1 onEvent;

    /**
     * Forwards each event unchanged; onEvent must be set before the first event arrives.
     */
    @Override
    public final void onFocusEvent(RelativeHorizontalSegment event) {
        this.onEvent.invoke(event);
    }
}

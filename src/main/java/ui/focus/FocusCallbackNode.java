package ui.focus;

import functions.IntentHandler;
import modifier.ModifierNodeBase;

public final class FocusCallbackNode extends ModifierNodeBase implements FocusScopeHolder {
    public IntentHandler onEvent;

    /**
     * Forwards each event unchanged; onEvent must be set before the first event arrives.
     */
    @Override
    public final void onFocusEvent(RelativeHorizontalSegment event) {
        this.onEvent.invoke(event);
    }
}

/*
 * Modifier node that passes each focus event unchanged to onEvent, which must be set before the
 * first event arrives.
 */
package ui.focus;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class FocusCallbackNode extends Modifier.Node implements FocusScopeHolder {
    public Function1 onEvent;

    @Override
    public final void onFocusEvent(androidx.compose.ui.focus.FocusState event) {
        this.onEvent.invoke(event);
    }
}

/*
 * Contract for an object that can report whether it is enabled and respond to focus changes.
 */
package ui.focus;

import androidx.compose.ui.focus.FocusState;

public interface FocusTarget {
    boolean isEnabled();
    void onFocusGained(FocusState prevState);
    void setFocused(boolean focused);
    void onFocusLost(FocusState prevState);
}

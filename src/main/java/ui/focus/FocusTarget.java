package ui.focus;

import shapes.QuadSegment;

/**
 * Gain and loss callbacks receive the state the target is leaving.
 */
public interface FocusTarget {
    boolean isEnabled();
    void onFocusGained(QuadSegment prevState);
    void setFocused(boolean focused);
    void onFocusLost(QuadSegment prevState);
}

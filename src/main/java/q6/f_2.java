package q6;

import androidx.lifecycle.y;

/**
 * Extends y with one extra requirement: exposing a saved state registry.
 */
public interface f_2 extends y {

    d_2 getSavedStateRegistry();
}

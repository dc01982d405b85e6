package q6;

import androidx.lifecycle.LifecycleOwner;

/**
 * Extends LifecycleOwner (R8's y) with one extra requirement: exposing a saved state registry.
 */
public interface f_2 extends LifecycleOwner {

    androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}

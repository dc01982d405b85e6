// Stand-in for the AndroidX view helper R8 named t5.j0_2: m(view, owner) sets the view tree's saved-state
// registry owner (androidx.savedstate), null clears it.
package t5;

import android.view.View;

public final class j0_2 {
    private j0_2() {
    }

    public static void m(View view, androidx.savedstate.SavedStateRegistryOwner owner) {
        androidx.savedstate.ViewTreeSavedStateRegistryOwner.set(view, owner);
    }
}

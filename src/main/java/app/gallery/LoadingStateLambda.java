/*
 * Re-renders the tab indicator as a two-argument lambda. The first argument is the Composer, the
 * second is ignored, and the captured tabs and selected index go to
 * ScreenComposables.TabIndicator.
 */
package app.gallery;

import app.ui5.ScreenComposables;

import functions.SuspendFunction2;

import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class LoadingStateLambda implements SuspendFunction2 {

    public final List tabs;

    public final int selectedIndex;

    public final int changedFlags;

    public LoadingStateLambda(List list, int selectedIndex, int changedFlags) {
        this.tabs = list;
        this.selectedIndex = selectedIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        // The stored flags are ORed with 1 first; for example 6 becomes 7 before it reaches b_2.H.
        int changed = androidx.compose.runtime.b_2.H(this.changedFlags | 1);
        List list = this.tabs;
        ScreenComposables.TabIndicator(list, this.selectedIndex, composer, changed);
        return Unit.INSTANCE;
    }
}

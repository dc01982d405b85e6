// Stands in for the view-binding helper that finds a bound child view by id, under the second name the
// map SDK's binding classes call; it hands on to ViewFinder.
package views;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}

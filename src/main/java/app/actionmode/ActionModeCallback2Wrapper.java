/*
 * Adapts a Compose TextActionModeCallback to the platform's floating ActionMode.Callback2 by
 * forwarding each callback to the delegate. Besides the four menu callbacks it reports the
 * delegate's content rectangle, which the framework uses to place the floating toolbar.
 */
package app.actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;

import kotlin.jvm.functions.Function0;

public final class ActionModeCallback2Wrapper extends ActionMode.Callback2 {
    public final TextActionModeCallback delegate;

    public ActionModeCallback2Wrapper(TextActionModeCallback delegate) {
        this.delegate = delegate;
    }

    /**
     * Converts the delegate's float rectangle to whole pixels by truncating each edge toward zero,
     * e.g. a left edge of 10.7 becomes 10. The delegate is queried even when outRect is null, but
     * nothing is written in that case.
     */
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        androidx.compose.ui.geometry.Rect contentRect = this.delegate.getRect();
        if (outRect != null) {
            outRect.set((int) contentRect.getLeft(), (int) contentRect.getTop(), (int) contentRect.getRight(), (int) contentRect.getBottom());
        }
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.delegate.onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.delegate.onCreateActionMode(actionMode, menu);
        // Always returns true, so the action mode is started whatever the delegate did with the
        // menu.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        ((Function0) this.delegate.getOnActionModeDestroy()).invoke();
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.onPrepareActionMode(actionMode, menu);
    }
}

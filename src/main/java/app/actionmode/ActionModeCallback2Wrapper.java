package app.actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.q3_2;

import app.compose.render.s0_2;

/**
 * Forwards every callback to the delegate and also reports the content rectangle used to place a
 * floating action mode.
 */
public final class ActionModeCallback2Wrapper extends ActionMode.Callback2 {
    public final q3_2 delegate;

    public ActionModeCallback2Wrapper(q3_2 delegate) {
        this.delegate = delegate;
    }

    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        x2.b_2 contentRect = (x2.b_2) this.delegate.c;
        if (outRect != null) {
            // Float bounds are truncated to ints, e.g. 10.7 becomes 10; a null outRect is left
            // untouched.
            outRect.set((int) contentRect.a, (int) contentRect.b, (int) contentRect.c, (int) contentRect.d);
        }
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.delegate.t(actionMode, menuItem);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.delegate.u(actionMode, menu);
        // Always returns true, so the action mode is always started.
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        ((s0_2) this.delegate.b).invoke();
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.v(actionMode, menu);
    }
}

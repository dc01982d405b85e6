package app.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.q3_2;

import app.compose.render.s0_2;

/**
 * Same forwarding as the Callback2 wrapper, but without reporting a content rectangle.
 */
public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    public final q3_2 delegate;

    public ActionModeCallbackWrapper(q3_2 delegate) {
        this.delegate = delegate;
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

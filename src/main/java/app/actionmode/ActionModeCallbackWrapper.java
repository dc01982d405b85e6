/*
 * Adapts a Compose TextActionModeCallback to the plain ActionMode.Callback interface, forwarding
 * item clicks, menu preparation and destruction to the delegate. It mirrors
 * ActionModeCallback2Wrapper but does not report a content rectangle.
 */
package app.actionmode;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.compose.ui.platform.actionmodecallback.TextActionModeCallback;

import kotlin.jvm.functions.Function0;

public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    public final TextActionModeCallback delegate;

    public ActionModeCallbackWrapper(TextActionModeCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return this.delegate.onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.delegate.onCreateActionMode(actionMode, menu);
        // Returns true unconditionally, so the mode is created no matter how the delegate
        // populated the menu.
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

/*
 * Immutable holder for one Android Context, set at construction.
 */
package app.mobile;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

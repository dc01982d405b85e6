/*
 * SellaLinCallback whose asBinder returns the binder field, null until assigned.
 */
package sellalin;

import android.os.IBinder;

public final class CallbackProxy
implements SellaLinCallback {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}

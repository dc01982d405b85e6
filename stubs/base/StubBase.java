// Stand-in for the Play services AIDL stub base class (an SDK-internal type under an R8 name): a local Binder that
// is its own interface.
package base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class StubBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}

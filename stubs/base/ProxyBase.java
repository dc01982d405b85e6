// Stand-in for the Play services AIDL proxy base class (an SDK-internal type under an R8 name): holds the remote
// binder, the interface descriptor and the transaction code it was made for, and hands the binder out.
package base;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;
    private final int code;

    protected ProxyBase(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

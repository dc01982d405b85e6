/*
 * Binder proxy for ServiceInterface that passes the binder, the interface name and the code to
 * ProxyBase.
 */
package app.ui4;

import android.os.IBinder;

import base.ProxyBase;

public final class ServiceProxy extends ProxyBase implements ServiceInterface
{
    public ServiceProxy(IBinder impl, String interfaceName, int code)
    {
        super(impl, interfaceName, code);
    }
}

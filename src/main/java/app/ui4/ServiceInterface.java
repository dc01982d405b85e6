/*
 * Marks the service binder interface; it adds no methods to IInterface.
 */
package app.ui4;

import android.os.IInterface;

public interface ServiceInterface extends IInterface
{
}

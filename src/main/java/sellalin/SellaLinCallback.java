/*
 * Callback interface whose DESCRIPTOR is built at class load by replacing each '$' with '.'.
 */
package sellalin;

import android.os.IInterface;

public interface SellaLinCallback
extends IInterface {
    public static final String DESCRIPTOR = "androidx$core$app$sellalin$ISellaLinBackportCallback".replace('$', '.');
}

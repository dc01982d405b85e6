/*
 * Holds one static Lazy created by a_2.d from StateSupplier(9).
 */
package app.tariff2;

import app.sheet3.StateSupplier;
import ff0.a_2;
import kotlin.Lazy;

public abstract class ScreenHolder {
    public static final Lazy factory = a_2.d(new StateSupplier(9));


}

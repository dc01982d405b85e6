package app.tariff2;

import app.sheet3.StateSupplier;
import ff0.a_2;
import ff0.p_2;

public abstract class ScreenHolder {
    /**
     * Created once when the class initializes and shared by every caller.
     */
    public static final p_2 factory = a_2.d(new StateSupplier(9));


}

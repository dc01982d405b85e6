package app.tariff2;

import n2.b_2;

public abstract class ContentHolder {
    /**
     * One static wrapper around ViewModelContent.INSTANCE, built at class initialization.
     */
    public static final b_2 content = new b_2(ViewModelContent.INSTANCE, false, 1639940208);


}

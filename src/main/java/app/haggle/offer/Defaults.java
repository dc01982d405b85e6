package app.haggle.offer;

import n2.b_2;

public abstract class Defaults {
    /**
     * Built once at class load and shared by every reader.
     */
    public static final b_2 defaultConfig = new b_2(OfferScreenContent.INSTANCE, false, 554992011);
}

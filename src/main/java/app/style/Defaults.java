package app.style;

import n2.b_2;

/**
 * Shared style instances created once when the class loads; both pass false and differ only in
 * content and the integer.
 */
public abstract class Defaults {
    public static final b_2 primaryStyle = new b_2(AddressComponentNetworkModelSerializer.primaryContent, false, -240405735);
    public static final b_2 secondaryStyle = new b_2(AddressComponentNetworkModelSerializer.secondaryContent, false, 2051938242);
}

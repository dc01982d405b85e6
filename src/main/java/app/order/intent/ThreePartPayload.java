package app.order.intent;

import app.model3.PhoneMaskSharedModel;

/**
 * ResultPayloadBase subtype holding two strings and a PhoneMaskSharedModel in the fields first,
 * second and third. All three are assigned once, in argument order.
 */
public final class ThreePartPayload extends ResultPayloadBase {

    public final String first;

    public final String second;

    public final PhoneMaskSharedModel third;

    public ThreePartPayload(String first, String second, PhoneMaskSharedModel phoneMaskSharedModel) {
        this.first = first;
        this.second = second;
        this.third = phoneMaskSharedModel;
    }
}

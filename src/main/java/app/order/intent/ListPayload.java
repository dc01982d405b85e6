package app.order.intent;

import java.util.List;

/**
 * ValuePayloadBase subtype storing the given List in a field typed Object.
 */
public final class ListPayload extends ValuePayloadBase {

    public final Object values;

    public ListPayload(List list) {
        this.values = list;
    }
}

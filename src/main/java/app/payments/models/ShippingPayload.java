/*
 * Returns the shared PaymentMethodSerializer instance as this type's serializer.
 */
package app.payments.models;

import kotlinx.serialization.KSerializer;

public final class ShippingPayload {
    public final KSerializer serializer() {
        return PaymentMethodSerializer.INSTANCE;
    }
}

/*
 * Returns the shared SetDefaultPaymentMethodRequestSerializer instance as this type's serializer.
 */
package app.payments.models;

import kotlinx.serialization.KSerializer;

public final class BillingPayload {
    public final KSerializer serializer() {
        return SetDefaultPaymentMethodRequestSerializer.INSTANCE;
    }
}

package app.payments.models

import kotlinx.serialization.KSerializer

/** The plugin-generated serializer of [SetDefaultPaymentMethodRequest], under the name its companion hands out. */
internal object SetDefaultPaymentMethodRequestSerializer : KSerializer<SetDefaultPaymentMethodRequest> by SetDefaultPaymentMethodRequest.serializer()

/*
 * Converts CreateOrderRequestNetworkModel to and from a twelve-element structure whose indices
 * follow descriptor order: paymentMethod 0, tariff 1, submission 2, route 3, then preorderTime,
 * comment, estimationToken, replyPhone, bonuses, cost, class and options at 4 to 11. Nested values
 * go through the payment method, tariff, address and cost serializers named here. The route and
 * options list serializers come from CreateOrderRequestNetworkModel.childSerializers() at indices
 * 3 and 11. Decoding gathers elements in any order into locals and builds the model after
 * DECODE_DONE; encoding writes all twelve in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object CreateOrderRequestNetworkModelSerializer : GeneratedSerializer<CreateOrderRequestNetworkModel> {
    /**
     * No element is marked optional, yet deserialize leaves any absent nullable key as null; only
     * paymentMethod, submission and route must be present.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "com.region.library.data.repositories.order.models.CreateOrderRequestNetworkModel",
    ) {
        element<PaymentMethodNetworkModel>("paymentMethod")
        element<Tariff?>("tariff")
        element<OrderAddressNetworkModel>("submission")
        element<List<OrderAddressNetworkModel>>("route")
        element<String?>("preorderTime")
        element<String?>("comment")
        element<String?>("estimationToken")
        element<String?>("replyPhone")
        element<Long?>("bonuses")
        element<CostNetworkModel2?>("cost")
        // The wire key "class" is carried by the tariffClass property and local, at index 10 in
        // every part of this serializer.
        element<String?>("class")
        element<List<NewOrderOption>?>("options")
    }

    /**
     * Entries must stay in descriptor order. Indices 3 and 11 reuse the model's own element
     * serializers, so that array must also keep route at 3 and options at 11. Options is wrapped
     * with nullable because the element may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PaymentMethodNetworkModelSerializer,
        CreateOrderRequestTariffSerializer.nullable,
        OrderAddressNetworkModelSerializer,
        CreateOrderRequestNetworkModel.childSerializers()[3],
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer().nullable,
        CreateOrderCostSerializer.nullable,
        String.serializer().nullable,
        (CreateOrderRequestNetworkModel.childSerializers()[11] as KSerializer<List<NewOrderOption>>).nullable,
    )

    override fun deserialize(decoder: Decoder): CreateOrderRequestNetworkModel {
        return decoder.decodeStructure(descriptor) {
            // Locals start as null so that, after the loop, deserialize can tell which elements
            // the input never supplied.
            var paymentMethod: PaymentMethodNetworkModel? = null
            var tariff: Tariff? = null
            var submission: OrderAddressNetworkModel? = null
            var route: List<OrderAddressNetworkModel>? = null
            var preorderTime: String? = null
            var comment: String? = null
            var estimationToken: String? = null
            var replyPhone: String? = null
            var bonuses: Long? = null
            var cost: CostNetworkModel2? = null
            var tariffClass: String? = null
            var options: List<NewOrderOption>? = null
            // Each pass decodes one element by its index; an index outside 0 to 11 that is not
            // DECODE_DONE throws UnknownFieldException.
            while (true) {
                val index = decodeElementIndex(descriptor)
                when (index) {
                    // The current local is passed as previousValue, and whatever the decoder
                    // returns overwrites it, so for a repeated key the later result is kept.
                    0 -> paymentMethod = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = PaymentMethodNetworkModelSerializer,
                        previousValue = paymentMethod,
                    )
                    // decodeNullableSerializableElement is used for every nullable element, so an
                    // explicit null in the input yields null instead of reaching the non-null
                    // inner serializer.
                    1 -> tariff = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = CreateOrderRequestTariffSerializer,
                        previousValue = tariff,
                    )
                    2 -> submission = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = OrderAddressNetworkModelSerializer,
                        previousValue = submission,
                    )
                    // The borrowed serializer is typed loosely, so the result is cast back to the
                    // route list.
                    3 -> route = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = CreateOrderRequestNetworkModel.childSerializers()[index],
                        previousValue = route,
                    ) as List<OrderAddressNetworkModel>
                    4 -> preorderTime = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = preorderTime,
                    )
                    5 -> comment = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = comment,
                    )
                    6 -> estimationToken = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = estimationToken,
                    )
                    7 -> replyPhone = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = replyPhone,
                    )
                    8 -> bonuses = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = Long.serializer(),
                        previousValue = bonuses,
                    )
                    9 -> cost = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = CreateOrderCostSerializer,
                        previousValue = cost,
                    )
                    10 -> tariffClass = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = tariffClass,
                    )
                    // As with route, the element serializer comes from index 11 of the model's
                    // array, and the result is cast to a nullable options list.
                    11 -> options = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = CreateOrderRequestNetworkModel.childSerializers()[index],
                        previousValue = options,
                    ) as List<NewOrderOption>?
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // paymentMethod, submission and route are cast to non-null, so input missing any of
            // them throws here. The other nine fields pass through as decoded, or null when
            // absent.
            CreateOrderRequestNetworkModel(
                paymentMethod = paymentMethod as PaymentMethodNetworkModel,
                tariff = tariff,
                submission = submission as OrderAddressNetworkModel,
                route = route as List<OrderAddressNetworkModel>,
                preorderTime = preorderTime,
                comment = comment,
                estimationToken = estimationToken,
                replyPhone = replyPhone,
                bonuses = bonuses,
                cost = cost,
                tariffClass = tariffClass,
                options = options
            )
        }
    }

    /**
     * Unlike the optional prediction in the continuation serializer, no element here is skipped.
     * Null fields are still passed to encodeNullableSerializableElement, so the format receives
     * every key, including those whose value is null.
     */
    override fun serialize(encoder: Encoder, value: CreateOrderRequestNetworkModel) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, PaymentMethodNetworkModelSerializer, value.paymentMethod)
            encodeNullableSerializableElement(descriptor, 1, CreateOrderRequestTariffSerializer, value.tariff)
            encodeSerializableElement(descriptor, 2, OrderAddressNetworkModelSerializer, value.submission)
            // The route serializer is the same index-3 entry used when decoding, cast to the
            // concrete list type that encodeSerializableElement expects.
            encodeSerializableElement(descriptor, 3, CreateOrderRequestNetworkModel.childSerializers()[3] as KSerializer<List<OrderAddressNetworkModel>>, value.route)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.preorderTime)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.comment)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.estimationToken)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.replyPhone)
            encodeNullableSerializableElement(descriptor, 8, Long.serializer(), value.bonuses)
            encodeNullableSerializableElement(descriptor, 9, CreateOrderCostSerializer, value.cost)
            encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.tariffClass)
            encodeNullableSerializableElement(descriptor, 11, CreateOrderRequestNetworkModel.childSerializers()[11] as KSerializer<List<NewOrderOption>>, value.options)
        }
    }
}

/*
 * Converts GlobalAppSettingsNetworkModel to and from any kotlinx.serialization format as a flat
 * structure of 19 named elements. The file-level suppression lifts the visibility errors that
 * would otherwise block use of the library's internal serializer types. The descriptor fixes each
 * element's name and index. deserialize reads elements in whatever order the decoder yields them
 * and records each one in a bit mask, while serialize writes them back in index order. Nested
 * values go through GlobalMapSettingsSerializer, MinVersionSerializer and
 * NearestDriversSerializer. The descriptor indices, the decode branches, the encode calls and
 * childSerializers must stay aligned, because nothing here checks them against each other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.settings.map

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object GlobalAppSettingsNetworkModelSerializer : GeneratedSerializer<GlobalAppSettingsNetworkModel> {

    /**
     * Element indices follow the order of the addElement calls below, so inserting or moving a
     * line shifts every later index and breaks the numeric branches in deserialize and serialize.
     * The count 19 sizes the descriptor and must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.GlobalAppSettingsNetworkModel", this, 19)
        .apply {
            // Each name is the key the format uses for that element, and false marks the element
            // as not optional in the descriptor.
            addElement("map", false)
            addElement("durationPullOrdersList", false)
            addElement("durationPullOrderInfo", false)
            addElement("defaultMapZoom", false)
            addElement("customSplashScreenUrl", false)
            addElement("privacyPolicyLink", false)
            addElement("userAgreementLink", false)
            addElement("maxRouteLength", false)
            addElement("minVersion", false)
            addElement("nearestDrivers", false)
            addElement("licenseAgreementLink", false)
            addElement("isDynamicPhoneEnter", false)
            addElement("useNewAddressSearch", false)
            addElement("carRentLink", false)
            addElement("carRentTaxiLink", false)
            addElement("insuranceManualLink", false)
            addElement("insuranceContractLink", false)
            addElement("useNewEstimate", false)
            addElement("hasIntercity", false)
        }

    override fun deserialize(decoder: Decoder): GlobalAppSettingsNetworkModel {
        // run makes the CompositeDecoder the receiver, so every decode call below and endStructure
        // act on the structure opened here.
        decoder.beginStructure(descriptor).run {
            // bit n is set once element n has been read
            var seen = 0

            // Primitive slots start at 0, 0f or false and reference slots at null. These
            // placeholders reach the constructor for any element the input lacks, alongside a seen
            // mask with that element's bit clear.
            var loopItem = true
            var map: Map2? = null
            var durationPullOrdersList = 0
            var durationPullOrderInfo = 0
            var defaultMapZoom = 0f
            var customSplashScreenUrl: String? = null
            var privacyPolicyLink: String? = null
            var userAgreementLink: String? = null
            var maxRouteLength = 0
            var minVersion: MinVersion? = null
            var nearestDrivers: NearestDriversSettings? = null
            var licenseAgreementLink: String? = null
            var isDynamicPhoneEnter = false
            var useNewAddressSearch = false
            var carRentLink: String? = null
            var carRentTaxiLink: String? = null
            var insuranceManualLink: String? = null
            var insuranceContractLink: String? = null
            var useNewEstimate = false
            var hasIntercity: String? = null

            // decodeElementIndex returns indices in input order, not descriptor order, so fields
            // may arrive in any sequence. -1 is CompositeDecoder.DECODE_DONE and ends the loop,
            // and any index outside 0..18 throws UnknownFieldException.
            while (loopItem) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // Each branch stores the value, then ORs in 1 shl index: element 0 sets
                        // 0x1, element 9 sets 0x200 and element 18 sets 0x40000, so with all 19
                        // present seen ends as 0x7FFFF. A repeated element overwrites the stored
                        // value and leaves its bit set.
                        map = decodeSerializableElement(descriptor, index, GlobalMapSettingsSerializer, map)
                        seen = seen or 0x1
                    }
                    1 -> {
                        durationPullOrdersList = decodeIntElement(descriptor, index)
                        seen = seen or 0x2
                    }
                    2 -> {
                        durationPullOrderInfo = decodeIntElement(descriptor, index)
                        seen = seen or 0x4
                    }
                    3 -> {
                        defaultMapZoom = decodeFloatElement(descriptor, index)
                        seen = seen or 0x8
                    }
                    4 -> {
                        // decodeNullableSerializableElement can yield null, and seen still gains
                        // 0x10 in that case, so a set bit means the key was present, not that its
                        // value is non-null.
                        customSplashScreenUrl = decodeNullableSerializableElement(descriptor, index, String.serializer(), customSplashScreenUrl)
                        seen = seen or 0x10
                    }
                    5 -> {
                        // privacyPolicyLink uses a plain string decode, so a null in the input
                        // fails in the decoder instead of being stored as it would be for element
                        // 4.
                        privacyPolicyLink = decodeStringElement(descriptor, index)
                        seen = seen or 0x20
                    }
                    6 -> {
                        userAgreementLink = decodeStringElement(descriptor, index)
                        seen = seen or 0x40
                    }
                    7 -> {
                        maxRouteLength = decodeIntElement(descriptor, index)
                        seen = seen or 0x80
                    }
                    8 -> {
                        minVersion = decodeSerializableElement(descriptor, index, MinVersionSerializer, minVersion)
                        seen = seen or 0x100
                    }
                    9 -> {
                        nearestDrivers = decodeSerializableElement(descriptor, index, NearestDriversSerializer, nearestDrivers)
                        seen = seen or 0x200
                    }
                    10 -> {
                        licenseAgreementLink = decodeStringElement(descriptor, index)
                        seen = seen or 0x400
                    }
                    11 -> {
                        isDynamicPhoneEnter = decodeBooleanElement(descriptor, index)
                        seen = seen or 0x800
                    }
                    12 -> {
                        useNewAddressSearch = decodeBooleanElement(descriptor, index)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        carRentLink = decodeNullableSerializableElement(descriptor, index, String.serializer(), carRentLink)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        carRentTaxiLink = decodeNullableSerializableElement(descriptor, index, String.serializer(), carRentTaxiLink)
                        seen = seen or 0x4000
                    }
                    15 -> {
                        insuranceManualLink = decodeNullableSerializableElement(descriptor, index, String.serializer(), insuranceManualLink)
                        seen = seen or 0x8000
                    }
                    16 -> {
                        insuranceContractLink = decodeNullableSerializableElement(descriptor, index, String.serializer(), insuranceContractLink)
                        seen = seen or 0x10000
                    }
                    17 -> {
                        useNewEstimate = decodeBooleanElement(descriptor, index)
                        seen = seen or 0x20000
                    }
                    18 -> {
                        // hasIntercity is decoded as a nullable string, which matches index 18 in
                        // childSerializers and the encode call.
                        hasIntercity = decodeNullableSerializableElement(descriptor, index, String.serializer(), hasIntercity)
                        seen = seen or 0x40000
                    }
                    -1 -> loopItem = false
                    else -> throw UnknownFieldException(index)
                }
            }
            // endStructure runs only after DECODE_DONE, which lets the decoder consume the end of
            // the object before the model is built.
            endStructure(descriptor)

            // After the leading mask, the arguments follow element index order. The mask is the
            // only record of which elements were absent, because the placeholders cannot be told
            // apart from real zeros or false.
            return GlobalAppSettingsNetworkModel(seen, map, durationPullOrdersList, durationPullOrderInfo, defaultMapZoom, customSplashScreenUrl, privacyPolicyLink, userAgreementLink, maxRouteLength, minVersion, nearestDrivers, licenseAgreementLink, isDynamicPhoneEnter, useNewAddressSearch, carRentLink, carRentTaxiLink, insuranceManualLink, insuranceContractLink, useNewEstimate, hasIntercity)
        }
    }

    override fun serialize(encoder: Encoder, value: GlobalAppSettingsNetworkModel) {
        encoder.beginStructure(descriptor).run {
            // All 19 elements are written in index order with the same serializers the decoder
            // uses, so output from here reads back through deserialize. Nullable elements go
            // through the nullable encode calls, and the format decides how to emit a null.
            encodeSerializableElement(descriptor, 0, GlobalMapSettingsSerializer, value.map)
            encodeIntElement(descriptor, 1, value.durationPullOrdersList)
            encodeIntElement(descriptor, 2, value.durationPullOrderInfo)
            encodeFloatElement(descriptor, 3, value.defaultMapZoom)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.customSplashScreenUrl)
            encodeStringElement(descriptor, 5, value.privacyPolicyLink)
            encodeStringElement(descriptor, 6, value.userAgreementLink)
            encodeIntElement(descriptor, 7, value.maxRouteLength)
            encodeSerializableElement(descriptor, 8, MinVersionSerializer, value.minVersion)
            encodeSerializableElement(descriptor, 9, NearestDriversSerializer, value.nearestDrivers)
            encodeStringElement(descriptor, 10, value.licenseAgreementLink)
            encodeBooleanElement(descriptor, 11, value.isDynamicPhoneEnter)
            encodeBooleanElement(descriptor, 12, value.useNewAddressSearch)
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.carRentLink)
            encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.carRentTaxiLink)
            encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.insuranceManualLink)
            encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.insuranceContractLink)
            encodeBooleanElement(descriptor, 17, value.useNewEstimate)
            encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.hasIntercity)
            endStructure(descriptor)
        }
    }

    /**
     * Entry i must be the serializer for element i, because the descriptor builds its element
     * descriptors from this array. The nullable wrappers mark which elements accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        GlobalMapSettingsSerializer,
        Int.serializer(),
        Int.serializer(),
        Float.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        MinVersionSerializer,
        NearestDriversSerializer,
        String.serializer(),
        Boolean.serializer(),
        Boolean.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        String.serializer().nullable,
    )
}

/*
 * Implements a kotlinx GeneratedSerializer for MapSettings with five elements. Indices 0 to 3 hold
 * nullable nested objects, each delegated to its own serializer, and index 4 holds a required
 * Float zoom. deserialize loops over element indices until -1, records each one read in a bitmask,
 * requires all five bits and passes the values positionally to MapSettings. serialize writes the
 * same five in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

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
import kotlinx.serialization.internal.throwMissingFieldException

object MapSerializer2 : GeneratedSerializer<MapSettings> {
    /**
     * Each addElement marks its element non-optional, so the four nullable providers must still
     * appear as keys, though their values may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.region.library.data.repositories.settings.models.Map", this, 5).apply {
    addElement("google", false)
    addElement("doubleGis", false)
    addElement("mapbox", false)
    addElement("tiles", false)
    addElement("defaultMapZoom", false)
}

    override fun deserialize(decoder: Decoder): MapSettings {
    // This local shadows the parameter; from here on decoder is the composite decoder for this
    // object.
    val decoder = decoder.beginStructure(descriptor)
    var i: Int = 0
    var google: GoogleKey? = null
    var doubleGis: DoubleGis? = null
    var mapbox: MapBox? = null
    var tiles: Tiles? = null

    var defaultMapZoom: Float = 0.0f
    var local4: Boolean = true
    while (local4) {
        var index: Int = decoder.decodeElementIndex(descriptor)
        when (index) {
            0 -> {
                // Each nullable branch receives the previous value, so a repeated key replaces it.
                // A null value is accepted and still sets the bit.
                google = decoder.decodeNullableSerializableElement(descriptor, 0, GoogleMapSerializer3, google)
                i= i or 0x1
            }
            1 -> {
                doubleGis = decoder.decodeNullableSerializableElement(descriptor, 1, MapDoubleGisSerializer, doubleGis)
                i= i or 0x2
            }
            2 -> {
                mapbox = decoder.decodeNullableSerializableElement(descriptor, 2, MapBoxSerializer2, mapbox)
                i= i or 0x4
            }
            3 -> {
                tiles = decoder.decodeNullableSerializableElement(descriptor, 3, TilesSerializer2, tiles)
                i= i or 0x8
            }
            4 -> {
                defaultMapZoom = decoder.decodeFloatElement(descriptor, 4)
                i= i or 0x10
            }
            -1 -> {
                local4 = false
            }
            else -> throw UnknownFieldException(index)
        }
    }
    // After the structure closes, the mask check below applies. For example, input with every key
    // except doubleGis leaves i = 0x1D with bit 0x2 clear, so decoding fails even though doubleGis
    // is nullable.
    decoder.endStructure(descriptor)
    // All five elements are required
    if ((i and 0x1f) != 0x1f) throwMissingFieldException(i, 0x1f, descriptor)
    return MapSettings(google, doubleGis, mapbox, tiles, defaultMapZoom)
}

    override fun serialize(encoder: Encoder, value: MapSettings) {
    val encoder = encoder.beginStructure(descriptor)
    encoder.encodeNullableSerializableElement(descriptor, 0, GoogleMapSerializer3, value.google)
    encoder.encodeNullableSerializableElement(descriptor, 1, MapDoubleGisSerializer, value.doubleGis)
    encoder.encodeNullableSerializableElement(descriptor, 2, MapBoxSerializer2, value.mapbox)
    encoder.encodeNullableSerializableElement(descriptor, 3, TilesSerializer2, value.tiles)
    encoder.encodeFloatElement(descriptor, 4, value.defaultMapZoom)
    encoder.endStructure(descriptor)
}

    /**
     * Entry order mirrors the descriptor. The four nested serializers are wrapped with nullable to
     * match the null-accepting reads in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(
        GoogleMapSerializer3.nullable,
        MapDoubleGisSerializer.nullable,
        MapBoxSerializer2.nullable,
        TilesSerializer2.nullable,
        Float.serializer()
    )
}
}

/*
 * Converts AssigneeNetworkModel to and from any kotlinx.serialization format as a four-element
 * structure. The descriptor fixes each element's name and index. deserialize reads elements in
 * whatever order the decoder yields them, records each one in a bit mask, and leaves the
 * required-field check to the model's mask constructor. serialize always writes all four elements
 * in index order. childSerializers must list the element serializers in the same index order as
 * the descriptor.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.history.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AssigneeNetworkModelSerializer : GeneratedSerializer<AssigneeNetworkModel> {
    /**
     * Passing `this` lets the descriptor take its element descriptors from childSerializers. The
     * count 4 must match the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.region.library.data.repositories.history.models.HistoryOrderDetailsNetworkModel.AssigneeNetworkModel",
        this,
        4,
    ).apply {
        // Element indices follow call order, so these four calls define the indices 0 to 3 that
        // deserialize and serialize use. false marks every element as not optional.
        addElement("firstName", false)
        addElement("middleName", false)
        addElement("lastName", false)
        addElement("vehicle", false)
    }

    override fun deserialize(decoder: Decoder): AssigneeNetworkModel {
        val input = decoder.beginStructure(descriptor)
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var vehicle: AssigneeVehicle? = null
        var doDecode = true
        var bits = 0
        while (doDecode) {
            // The decoder returns the next element index, or -1 once the structure ends. Any index
            // outside 0..3 raises UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    firstName = input.decodeStringElement(descriptor, 0)
                    bits = bits or 0x1
                }

                1 -> {
                    // A null is accepted here and still sets bit 0x2, so an explicit null counts
                    // as present while an absent middleName does not.
                    middleName = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, middleName) as String?
                    bits = bits or 0x2
                }

                2 -> {
                    lastName = input.decodeStringElement(descriptor, 2)
                    bits = bits or 0x4
                }

                3 -> {
                    vehicle = input.decodeSerializableElement(
                        descriptor,
                        3,
                        AssigneeVehicleSerializer,
                        vehicle
                    ) as AssigneeVehicle
                    bits = bits or 0x8
                }

                -1 -> doDecode = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Fields never read stay null. The constructor's mask check runs in its first argument, so
        // the missing-field exception is thrown before any cast to a non-null type is reached.
        return AssigneeNetworkModel(bits, firstName, middleName, lastName, vehicle)
    }

    override fun serialize(encoder: Encoder, value: AssigneeNetworkModel) {
        val s = encoder.beginStructure(descriptor)
        s.encodeStringElement(descriptor, 0, value.firstName)
        // A null middleName is written as an explicit null rather than skipped.
        s.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.middleName)
        s.encodeStringElement(descriptor, 2, value.lastName)
        s.encodeSerializableElement(descriptor, 3, AssigneeVehicleSerializer, value.vehicle)
        s.endStructure(descriptor)
    }

    /**
     * The nullable wrapper on entry 1 mirrors the nullable middleName. Each position must match
     * its descriptor index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = StringSerializer
        return arrayOf(
            s,
            s.nullable,
            s,
            AssigneeVehicleSerializer
        )
    }
}

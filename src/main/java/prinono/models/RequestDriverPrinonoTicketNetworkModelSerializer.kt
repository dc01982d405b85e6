/*
 * Maps RequestDriverPrinonoTicketNetworkModel to sixteen indexed elements and back. Decoding loops
 * over the indexes the decoder yields, stores each value in a typed local, sets bit n of seen for
 * index n, and after the loop passes seen with all sixteen values to a model constructor that
 * takes seen first. Encoding writes the elements from index 0 to 15, and the tags element at index
 * 7 takes its serializer from the model's childSerializers array rather than naming one inline.
 */
package prinono.models

import kj0.c1_2
import kj0.d0_2
import kj0.k0_2
import kj0.n1_2
import kj0.p0_2

import jj0.*
import mj0.*
import kj0.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
/**
 * Maps RequestDriverPrinonoTicketNetworkModel to 16 indexed elements. Reading, writing and d()
 * all depend on the index order below.
 */
object RequestDriverPrinonoTicketNetworkModelSerializer : d0_2<RequestDriverPrinonoTicketNetworkModel> {
    /**
     * salonCost at 12 sits between cost and currencyCode, and carBrand is 14 while comment is 15,
     * the order every index in b, c and d follows.
     */
    override val descriptor: c1_2 =
        c1_2("com.region.library.data.repositories.prinono.models.RequestDriverPrinonoTicketNetworkModel", this, 16).apply {
            b("originId", false)
            b("origin", false)
            b("originDetails", false)
            b("originZoneId", false)
            b("destinationId", false)
            b("destination", false)
            b("destinationDetails", false)
            b("tags", false)
            b("desiredDate", false)
            b("desiredTime", false)
            b("seats", false)
            b("cost", false)
            b("salonCost", false)
            b("currencyCode", false)
            b("carBrand", false)
            b("comment", false)
        }

    override fun a(): SerialDescriptor = descriptor

    override fun b(decoder: Decoder): RequestDriverPrinonoTicketNetworkModel {
        val d = decoder.y(descriptor)
        // s is read only for index 7; every other element uses a serializer named inline.
        var s = RequestDriverPrinonoTicketNetworkModel.childSerializers
        // Bit n marks index n, from 1 for originId up to 0x8000 for comment; a read that yields
        // all sixteen leaves seen at 0xFFFF, which is 65535.
        var seen = 0
        // originId and destinationId start at 0L, not null, so a missing one is told apart only by
        // its seen bit, 1 and 0x10.
        var originId = 0L
        var origin: String? = null
        var originDetails: String? = null
        var originZoneId: String? = null
        var destinationId = 0L
        var destination: String? = null
        var destinationDetails: String? = null
        var tags: List<String>? = null
        var desiredDate: String? = null
        var desiredTime: String? = null
        var seats: Int? = null
        var cost: Long? = null
        var salonCost: Long? = null
        var currencyCode: String? = null
        var carBrand: String? = null
        var comment: String? = null
        loop@ while (true) {
            when (val index = d.g(descriptor)) {
                -1 -> break@loop
                0 -> {
                    originId = d.o(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    origin = d.e(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // Nullable-typed elements go through D with the current local passed in, while
                    // the plain string elements at indexes 1, 3, 5, 8 and 13 go through e.
                    originDetails = d.D(descriptor, 2, n1_2.a, originDetails)
                    seen = seen or 4
                }
                3 -> {
                    originZoneId = d.e(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    destinationId = d.o(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    destination = d.e(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    destinationDetails = d.D(descriptor, 6, n1_2.a, destinationDetails)
                    seen = seen or 0x40
                }
                7 -> {
                    // tags is the one element read with x and the childSerializers slot rather
                    // than an inline serializer.
                    tags = d.x(descriptor, 7, s[7], tags) as List<String>?
                    seen = seen or 0x80
                }
                8 -> {
                    desiredDate = d.e(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    desiredTime = d.D(descriptor, 9, n1_2.a, desiredTime)
                    seen = seen or 0x200
                }
                10 -> {
                    seats = d.D(descriptor, 10, k0_2.a, seats)
                    seen = seen or 0x400
                }
                11 -> {
                    cost = d.D(descriptor, 11, p0_2.a, cost)
                    seen = seen or 0x800
                }
                12 -> {
                    // salonCost reuses p0_2.a, the same serializer as cost at index 11.
                    salonCost = d.D(descriptor, 12, p0_2.a, salonCost)
                    seen = seen or 0x1000
                }
                13 -> {
                    currencyCode = d.e(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    carBrand = d.D(descriptor, 14, n1_2.a, carBrand)
                    seen = seen or 0x4000
                }
                15 -> {
                    comment = d.D(descriptor, 15, n1_2.a, comment)
                    seen = seen or 0x8000
                }
                else -> throw gj0.m_2(index)
            }
        }
        d.h(descriptor)
        // Arguments follow descriptor order, so carBrand comes before comment here, matching
        // indexes 14 and 15.
        return RequestDriverPrinonoTicketNetworkModel(
            seen, originId, origin, originDetails, originZoneId, destinationId, destination, destinationDetails, tags,
            desiredDate, desiredTime, seats, cost, salonCost, currencyCode, carBrand, comment
        )
    }

    override fun c(encoder: Encoder, value: RequestDriverPrinonoTicketNetworkModel) {
        val e = encoder.a(descriptor)
        e.p(descriptor, 0, value.originId)
        e.w(descriptor, 1, value.origin)
        e.r(descriptor, 2, n1_2.a, value.originDetails)
        e.w(descriptor, 3, value.originZoneId)
        e.p(descriptor, 4, value.destinationId)
        e.w(descriptor, 5, value.destination)
        e.r(descriptor, 6, n1_2.a, value.destinationDetails)
        // tags is written through s with childSerializers[7], the same slot that b and d use for
        // index 7.
        e.s(
            descriptor,
            7,
            RequestDriverPrinonoTicketNetworkModel.childSerializers[7],
            value.tags
        )
        e.w(descriptor, 8, value.desiredDate)
        e.r(descriptor, 9, n1_2.a, value.desiredTime)
        e.r(descriptor, 10, k0_2.a, value.seats)
        e.r(descriptor, 11, p0_2.a, value.cost)
        e.r(descriptor, 12, p0_2.a, value.salonCost)
        e.w(descriptor, 13, value.currencyCode)
        e.r(descriptor, 14, n1_2.a, value.carBrand)
        e.r(descriptor, 15, n1_2.a, value.comment)
        e.x(descriptor)
    }

    override fun d(): Array<KSerializer<*>> {
        var s = RequestDriverPrinonoTicketNetworkModel.childSerializers
        // The ju.b_2.a entries line up with the indexes that b reads through D and c writes
        // through r: 2, 6, 9, 10, 11, 12, 14 and 15.
        return arrayOf<KSerializer<*>>(p0_2.a, n1_2.a, ju.b_2.a(n1_2.a),
            n1_2.a, p0_2.a, n1_2.a, ju.b_2.a(n1_2.a), s[7], n1_2.a,
            ju.b_2.a(n1_2.a), ju.b_2.a(k0_2.a),
            ju.b_2.a(p0_2.a), ju.b_2.a(p0_2.a), n1_2.a,
            ju.b_2.a(n1_2.a), ju.b_2.a(n1_2.a))
    }
}

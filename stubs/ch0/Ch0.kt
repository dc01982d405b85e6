// Stands in for kotlin-reflect's metadata protobuf messages (R8-renamed package ch0) that the
// type-table helpers merged into app/ui5/ScooterUiKt.kt read: a type, a function, a property and a
// value parameter, each with its flag word c and the fields those helpers name. Plain data holders;
// the real kotlin-reflect keeps these internal.
package ch0

/** ProtoBuf.Type: bit 256 of [c] marks [m] (the flexible upper bound), bit 512 its type-table index [n]. */
class q0_2(@JvmField val c: Int = 0, @JvmField val m: q0_2? = null, @JvmField val n: Int = 0)

/**
 * ProtoBuf.Function: bit 32 of [c] marks the receiver type [j], bit 64 its index [k]; bit 8 the
 * return type [g], bit 16 its index [h].
 */
class y(
    @JvmField val c: Int = 0,
    @JvmField val j: q0_2? = null,
    @JvmField val k: Int = 0,
    @JvmField val g: q0_2 = q0_2(),
    @JvmField val h: Int = 0,
)

/** ProtoBuf.Property: bit 8 of [c] marks the return type [g], bit 16 its index [h]. */
class g0_2(@JvmField val c: Int = 0, @JvmField val g: q0_2 = q0_2(), @JvmField val h: Int = 0)

/** ProtoBuf.ValueParameter: bit 4 of [c] marks the type [f], bit 8 its index [g]. */
class y0_2(@JvmField val c: Int = 0, @JvmField val f: q0_2 = q0_2(), @JvmField val g: Int = 0)

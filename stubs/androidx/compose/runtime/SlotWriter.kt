@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

// Stand-ins for the compose runtime's slot writer and applier (the applier under its R8 name c_2 = Applier),
// with the members TopBarKt's group walk calls, handing on to the runtime's own.
package androidx.compose.runtime

typealias c_2 = Applier<Any?>

/** The group that holds the writer's current position. */
val SlotWriter.v: Int get() = parent

/** The end of the current group. */
val SlotWriter.u: Int get() = currentGroupEnd

fun SlotWriter.J() = skipToGroupEnd()

fun SlotWriter.w(index: Int): Boolean = isNode(index)

fun SlotWriter.i(): Int = endGroup()

fun Applier<*>.j() = up()

// Stand-in for Kotlin's toMap() under the name R8 gave it in app.ui5: a read-only copy of a map.
package app.ui5

object ParamUtils {
    @JvmStatic
    fun toReadOnlyMap(map: Map<*, *>): Map<Any?, Any?> = map.toMap()
}

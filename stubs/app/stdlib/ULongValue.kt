// Stands in for kotlin.ULong's hashCode on the unboxed value, under the name the app's shape classes call.
package app.stdlib

object ULongValue {
    @JvmStatic
    fun hash(value: Long): Int = value.toULong().hashCode()
}

/*
 * A function object that returns null on every call.
 */
package image.state

object NullSupplier: () -> Any? {
    override fun invoke(): Any? {
        return  null
    }
}

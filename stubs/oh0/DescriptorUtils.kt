// Stand-in for kotlin-reflect's descriptor model under its R8 names, as far as the JVM signature helpers of
// app/handwriting/HandwritingUtilsKt.kt (forced boxing of a single `remove` parameter) read it: plain holders of the
// facts those helpers ask for.
package oh0

object d_2 {
    /** propertyIfAccessor: a function that is no property accessor is itself */
    @JvmStatic fun k(descriptor: jg0.t_2): jg0.t_2 = descriptor

    /** fqNameUnsafe of a class; null for a declaration that is no class */
    @JvmStatic fun h(declaration: Any?): String? = (declaration as? jg0.e_2)?.fqName

    /** fqNameSafe */
    @JvmStatic fun g(descriptor: jg0.e_2): String = descriptor.fqName
}

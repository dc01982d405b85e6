// Stand-in for kotlin-reflect's descriptor model under its R8 names, as far as the JVM signature helpers of
// app/handwriting/HandwritingUtilsKt.kt (forced boxing of a single `remove` parameter) read it: plain holders of the
// facts those helpers ask for.
package gg0

object i {
    /** KotlinBuiltIns.isBuiltIn: declared by a class of the kotlin package */
    @JvmStatic fun y(descriptor: jg0.t_2): Boolean = (descriptor.m_4() as? jg0.e_2)?.fqName?.startsWith("kotlin.") == true

    /** KotlinBuiltIns.getPrimitiveType */
    @JvmStatic fun s(descriptor: jg0.e_2): ph0.c_2? = descriptor.primitiveType
}

/** StandardNames.FqNames: K = kotlin.collections.MutableCollection */
object o_2 {
    @JvmField val K = FqName("kotlin.collections.MutableCollection")
}

/** FqName: i = toUnsafe */
class FqName(private val name: String) {
    fun i(): String = name
}

// Stand-in for kotlin-reflect's descriptor model under its R8 names, as far as the JVM signature helpers of
// app/handwriting/HandwritingUtilsKt.kt (forced boxing of a single `remove` parameter) read it: plain holders of the
// facts those helpers ask for.
package jg0

/** CallableDescriptor: Y = valueParameters */
interface b_2 {
    fun Y(): List<mg0.r0_2>
}

/** FunctionDescriptor: a_6 = original, m_4 = containingDeclaration */
interface t_2 : b_2 {
    fun a_6(): t_2
    fun m_4(): Any?
}

/** ClassDescriptor: its fully qualified name and, for a builtin primitive class, the primitive it stands for */
interface e_2 {
    val fqName: String
    val primitiveType: ph0.c_2?
}

/** TypeConstructor: a = declarationDescriptor */
interface TypeConstructor {
    fun a(): Any?
}

/** KotlinType: N = constructor; the JVM type it maps to and its not-nullable form */
class KotlinType(
    private val constructor: TypeConstructor,
    val jvmType: ah0.n_2,
    val notNullable: KotlinType? = null,
) {
    fun N(): TypeConstructor = constructor
}

// Stand-in for kotlin-reflect's descriptor model under its R8 names, as far as the JVM signature helpers of
// app/handwriting/HandwritingUtilsKt.kt (forced boxing of a single `remove` parameter) read it: plain holders of the
// facts those helpers ask for.
package ah0

/** JvmType */
sealed class n_2

/** JvmType.Primitive: i = its JvmPrimitiveType */
class m_2(@JvmField val i: ph0.c_2) : n_2()

/** JvmType.Object: i = internal name */
class l_2(@JvmField val i: String) : n_2()

/** JvmType.Array */
class k_2(@JvmField val i: n_2) : n_2()

/** TypeMappingMode; k = DEFAULT */
class t_2 private constructor(val name: String) {
    companion object {
        @JvmField val k = t_2("DEFAULT")
    }
}

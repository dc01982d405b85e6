// Stand-in for kotlin-reflect's descriptor model under its R8 names, as far as the JVM signature helpers of
// app/handwriting/HandwritingUtilsKt.kt (forced boxing of a single `remove` parameter) read it: plain holders of the
// facts those helpers ask for.
package di

object b1_2 {
    /** mapType(type, mode, configuration) */
    @JvmStatic fun d(type: jg0.KotlinType, mode: ah0.t_2, configuration: hi0.d_2): Any = type.jvmType
}

object se_2 {
    /** makeNotNullable */
    @JvmStatic fun k(type: jg0.KotlinType): jg0.KotlinType = type.notNullable ?: type
}

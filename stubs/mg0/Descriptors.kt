// Stand-in for kotlin-reflect's descriptor model under its R8 names, as far as the JVM signature helpers of
// app/handwriting/HandwritingUtilsKt.kt (forced boxing of a single `remove` parameter) read it: plain holders of the
// facts those helpers ask for.
package mg0

/** ValueParameterDescriptor */
interface r0_2 {
    val type: jg0.KotlinType
}

/** DeclarationDescriptorImpl: its name */
interface m_2 {
    val name: hh0.f_2
}

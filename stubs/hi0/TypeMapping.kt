// Stand-in for kotlin-reflect's descriptor model under its R8 names, as far as the JVM signature helpers of
// app/handwriting/HandwritingUtilsKt.kt (forced boxing of a single `remove` parameter) read it: plain holders of the
// facts those helpers ask for.
package hi0

/** TypeMappingConfigurationImpl: a = the default configuration */
class d_2 private constructor() {
    companion object {
        @JvmField val a = d_2()
    }
}

// Stand-in for ki0.a_2: R8's name for kotlin.text.Charsets (a = UTF_8).
package ki0

object a_2 {
    @JvmField
    val a: java.nio.charset.Charset = Charsets.UTF_8
}

// Stand-in for R8-renamed Kotlin text functions (package ki0 = kotlin.text, i = StringsKt):
// i0 is trim.
@file:JvmName("Ki0Core")
package ki0

object i {
    @JvmStatic fun i0(text: CharSequence): CharSequence = text.trim()
}

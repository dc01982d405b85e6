// Stands in for the R8-shortened lazy-layout item holder (foundation.lazy.layout.c_2): a pair of
// values that new items copy from a template.
package androidx.compose.foundation.lazy.layout

class c_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
}

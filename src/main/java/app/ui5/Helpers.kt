/*
 * Top-level helpers: newStringBuilder forwards to ne0.f_2.F, complete calls k and sets c on the
 * builder, and singletonList2 wraps one value in a fixed single-element list.
 */
@file:JvmName("Helpers")

package app.ui5

import java.util.Collections

fun newStringBuilder(s: String): StringBuilder {
    return ne0.f_2.F(s)
}

fun complete(builder: hf0.c_2): hf0.c_2 {
    builder.k()
    builder.c = true
    val size = builder.b
    return if (size > 0) builder else hf0.c_2.d
}

fun singletonList2(value: Any?): MutableList<Any?> {
    return Collections.singletonList(value)
}

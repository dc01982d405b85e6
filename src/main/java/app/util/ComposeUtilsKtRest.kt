/*
 * Looks the receiver up in a map first; a missing entry falls back to another call.
 */
package app.util

import jg0.e1_2
import jg0.n_2

public fun e1_2.toJavaCharset(): n_2 = sg0.o_2.d[this] as n_2? ?: jg0.o_2.f(this)

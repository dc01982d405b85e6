// Stands in for androidx.core.text.PrecomputedTextCompat.Params under its R8 name (r5.d_2).
package r5

typealias d_2 = androidx.core.text.PrecomputedTextCompat.Params

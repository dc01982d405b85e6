// r1.q_2: the ColumnScope a bottom sheet hands its content (foundation layout), under its R8 name.
package r1

typealias q_2 = androidx.compose.foundation.layout.ColumnScope

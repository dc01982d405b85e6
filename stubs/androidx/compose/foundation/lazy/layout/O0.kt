// Stands in for androidx.compose.foundation.lazy.layout.o0, the R8-named item provider that q0_2's
// kind 0 casts its provider lambda's result to; nothing of it is read, so any value stands for it.
package androidx.compose.foundation.lazy.layout

typealias o0 = Any

@file:JvmName("BoxScopes")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for the one BoxScope instance of Compose foundation (BoxScopeInstance), which compiled content of a
// Box receives and R8 left out of the calls it inlined: the code that draws in a parent Box takes it from here.
package androidx.compose.foundation.layout

/** The scope of a Box's content (its children's align and matchParentSize). */
val parentBoxScope: BoxScope get() = BoxScopeInstance

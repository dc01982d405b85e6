@file:JvmName("Q3")
// Stand-in for R8-renamed androidx.compose.ui.node types (package q3): the setter type of emitted
// layout nodes (h_2). ComposeUiNode.Companion itself is j_2 (Java, since ComposeUiNode is internal to Kotlin).
package q3

typealias h_2 = Function2<*, Int, Unit>

// Stand-in for the R8-renamed ComposeUiNode constructor type (q3.i): the factory of emitted layout nodes,
// ComposeUiNode.Constructor, typed loosely since ComposeUiNode is internal to Kotlin callers.
typealias i = Function0<*>

// Stand-in for the R8-renamed ComposeUiNode constructor type (q3.i): the factory of emitted layout nodes,
// ComposeUiNode.Constructor, typed loosely since ComposeUiNode is internal to Kotlin callers.
package q3

typealias i = Function0<*>

// Stands in for the type of Compose's ComposeUiNode setters (a node and the value it is given) under the
// name the code uses for it.
package nodes

typealias NodeSetter = Function2<*, *, Unit>

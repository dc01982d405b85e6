// Stands in for the types of Compose UI's ComposeUiNode factory and key-hash setter under the names
// the code uses for them (ComposeUiNode itself is internal to Kotlin, so the node type is left open).
package nodes

typealias NodeFactory = Function0<Any>
typealias KeyHashSetter = Function2<Nothing, Int, Unit>

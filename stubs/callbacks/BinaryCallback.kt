// Stands in for kotlin's Function2 (a two-argument callback) under the name the code uses for it.
package callbacks

typealias BinaryCallback = (Any, Any) -> Any

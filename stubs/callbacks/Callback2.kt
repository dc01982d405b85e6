// Stands in for Ktor's writer block type (suspend WriterScope.() -> Unit) under the name the code uses.
package callbacks

typealias Callback2 = suspend io.ktor.utils.io.WriterScope.() -> Unit

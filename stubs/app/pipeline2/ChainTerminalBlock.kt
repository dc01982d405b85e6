// Stands in for a Compose layout node of the R8-merged pipeline2 group: the end of a modifier chain,
// holding the provider of what it lays out.
package app.pipeline2

open class ChainTerminalBlock(@JvmField val provider: Any?)

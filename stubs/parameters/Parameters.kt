// Stands in for kotlin-reflect's value parameter descriptor: its name and type.
package parameters

import symbols.SymbolName

open class TypedDecl(val type: Any?)

class ParameterDecl(val name: SymbolName, type: Any?) : TypedDecl(type)

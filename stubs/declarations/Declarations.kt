// Stands in for kotlin-reflect's declaration lookups (module, class request, source element), as
// plain holders.
package declarations

import symbols.ClassReference

/** A resolved class: its id and the type arguments it was asked with. */
class ClassDecl(val classId: ClassReference, val typeArguments: List<Any?>, val parameters: List<Any?> = emptyList())

data class ClassRequest(val classId: ClassReference, val typeArguments: List<Any?>)

class ModuleDecl(val name: String = "")

/** The source of a declaration; [none] when it has none. */
class SourceMarkers private constructor() : sourcing.SourceRef {
    companion object {
        @JvmField val none = SourceMarkers()
    }
}

/**
 * The module's two memoized lookups: kind 0 resolves a package name, kind 1 a [ClassRequest] to a
 * [ClassDecl].
 */
class ModuleLookupFunction(val owner: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = when (kind) {
        1 -> (key as ClassRequest).let { ClassDecl(it.classId, it.typeArguments) }
        else -> key
    }
}

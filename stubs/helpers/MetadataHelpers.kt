// Stands in for kotlin-reflect's class-id and parameter lookups used by the annotation collectors.
package helpers

import declarations.ClassDecl
import parameters.ParameterDecl
import store.DataBundle
import symbols.ClassReference
import symbols.SymbolName

object ClassIds {
    /** The class id for the name at [index] of the resolver's names ("pkg/Outer.Inner"). */
    @JvmStatic
    fun resolve(nameResolver: DataBundle, index: Int): ClassReference {
        val fq = nameResolver.names.getOrElse(index) { "" }
        val slash = fq.lastIndexOf('/')
        return if (slash < 0) ClassReference("", fq) else ClassReference(fq.substring(0, slash), fq.substring(slash + 1))
    }
}

object ParameterLookup {
    @JvmStatic
    fun findParameter(name: SymbolName, classDecl: ClassDecl): ParameterDecl? =
        classDecl.parameters.filterIsInstance<ParameterDecl>().firstOrNull { it.name == name }
}

/** Stands in for AndroidX core's AutofillIdCompat lookup of a view. */
object AutofillIds {
    class Holder(val value: Any?)

    @JvmStatic
    fun of(view: android.view.View): Holder? =
        if (android.os.Build.VERSION.SDK_INT >= 26) view.autofillId?.let { Holder(it) } else null
}

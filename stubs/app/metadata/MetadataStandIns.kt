// Stands in for kotlin-reflect's member signature and class-read callback used by the annotation
// collectors in MultiTypeHolder.
package app.metadata

import symbols.ClassReference

data class SignatureKey(val text: String)

fun interface ClassReadCallback {
    operator fun invoke(classId: ClassReference)
}

/** kotlin-reflect's annotation argument visitor. */
interface TypeVisitor {
    fun visitValue(name: symbols.SymbolName?, value: Any?)
    fun visitAnnotation(name: symbols.SymbolName?, enumClassId: ClassReference, entryName: symbols.SymbolName)
    fun visitProperty(name: symbols.SymbolName?, value: constants.ClassLiteral)
    fun visitNested(classId: ClassReference, name: symbols.SymbolName?): TypeVisitor?
    fun visitArray(name: symbols.SymbolName?): TypeCollector?
    fun visitEnd()
}

/** kotlin-reflect's annotation array argument visitor. */
interface TypeCollector {
    fun visitConstant(v: Any?)
    fun visitAnnotationField(enumClassId: ClassReference, entryName: symbols.SymbolName)
    fun visitArrayElement(value: constants.ClassLiteral)
    fun visitElementAnnotation(classId: ClassReference): TypeVisitor?
    fun visitEnd()
}

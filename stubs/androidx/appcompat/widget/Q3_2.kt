// Stands in for the annotation-visitor role of the R8-merged q3_2 (kotlin-reflect's annotation
// argument visitor): as a visitor it keeps the arguments it is given in its c map (name to value).
@file:JvmName("Q3_2")
package androidx.appcompat.widget

import app.metadata.TypeCollector
import app.metadata.TypeVisitor
import constants.ClassLiteral
import constants.EnumConstant
import symbols.ClassReference
import symbols.SymbolName

@Suppress("UNCHECKED_CAST")
private fun q3_2.arguments(): HashMap<Any?, Any?> =
    (c as? HashMap<Any?, Any?>) ?: HashMap<Any?, Any?>().also { c = it }

fun q3_2.visitValue(name: SymbolName?, value: Any?) {
    if (name != null) arguments()[name] = value
}

fun q3_2.visitAnnotation(name: SymbolName?, enumClassId: ClassReference, entryName: SymbolName) {
    if (name != null) arguments()[name] = EnumConstant(enumClassId, entryName)
}

fun q3_2.visitProperty(name: SymbolName?, value: ClassLiteral) {
    if (name != null) arguments()[name] = value
}

fun q3_2.visitNested(classId: ClassReference, name: SymbolName?): TypeVisitor? = null

fun q3_2.visitArray(name: SymbolName?): TypeCollector? = null

fun q3_2.visitEnd() {}

// Stands in for kotlin-reflect's constant values of annotation arguments, as plain holders.
package constants

import descriptors.AnnotationData
import symbols.ClassReference
import symbols.SymbolName

/** A class literal argument (`Foo::class`), with its array nesting. */
class ClassLiteral(val classId: ClassReference, val arrayDimensions: Int = 0)

class NormalClassLiteral(val value: ClassLiteral)

class ClassLiteralConstant(val value: NormalClassLiteral)

class EnumConstant(val enumClassId: ClassReference, val entryName: SymbolName)

class AnnotationConstant(val annotation: AnnotationData)

class TypedArrayConstant(val value: List<Any?>, val type: Any?)

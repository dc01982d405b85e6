// Stands in for kotlin-reflect's member signature and class-read callback used by the annotation
// collectors in MultiTypeHolder. The annotation visitors are app.metadata.TypeVisitor
// and TypeCollector.
package app.metadata

import symbols.ClassReference

data class SignatureKey(val text: String)

fun interface ClassReadCallback {
    operator fun invoke(classId: ClassReference)
}

// Stands in for kotlin-reflect's annotation descriptor: the annotation class and its arguments.
package descriptors

import symbols.ClassReference

class AnnotationData(val classId: ClassReference?, val arguments: Map<Any?, Any?> = emptyMap())

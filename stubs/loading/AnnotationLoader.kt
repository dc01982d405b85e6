// Stands in for kotlin-reflect's binary annotation loader: hands out a visitor for an annotation
// and turns visited values into constants. No reflection engine: the visitor records into the
// list it is given.
package loading

import androidx.appcompat.widget.q3_2
import symbols.ClassReference
import symbols.SymbolName

class AnnotationLoader(val containerAnnotations: Set<ClassReference> = emptySet()) {

    fun isContainerAnnotation(classId: ClassReference): Boolean = classId in containerAnnotations

    fun loadAnnotation(classId: ClassReference, source: Any?, result: MutableList<Any?>): q3_2 =
        q3_2(c = HashMap<Any?, Any?>(), d = this, f = classId, g = result)

    fun loadAnnotationFor(classId: ClassReference, source: Any?, result: MutableList<Any?>): q3_2 =
        loadAnnotation(classId, source, result)

    companion object {
        @JvmStatic
        fun createConstant(loader: AnnotationLoader, name: SymbolName?, value: Any?): Any? = value
    }
}

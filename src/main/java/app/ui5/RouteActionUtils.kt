/*
 * Builds the column of route action buttons and holds three lookup helpers. semanticsNodeOf
 * searches a layout node's modifier chain for the first q3.t1_2 node and wraps it, with the layout
 * node and its configuration, into a y3.m_2. classLiteralValueOf splits a Java class into a base
 * class id plus an array dimension count. processAnnotationArguments walks an annotation's methods
 * and feeds each value to a visitor by kind. It uses classLiteralValueOf for class values,
 * recurses into nested annotations and closes every visitor with p() once that visitor's arguments
 * are done.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.PhoneInTalk
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.routeActionStyle
import androidx.compose.runtime.B
import androidx.compose.runtime.a
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.p
import androidx.compose.runtime.q
import ff0.a
import r2.a

object RouteActionUtils {

    /** Primary route actions: Repeat, Support start, optional take-reverse-route. */
    @JvmStatic
    @Composable
    fun RouteActionButtons(
        showReverse: Boolean,
        onRepeatClick: () -> Unit,
        onSupportClick: () -> Unit,
        onTakeReverseRouteClick: () -> Unit,
    ) {
        // routeActionStyle is provided through d2.i5_2.a to everything composed inside, including
        // every StartButton call.
        CompositionLocalProvider(d2.i5_2.a provides routeActionStyle) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                StartButton(
                    title = UkrainianStrings.REPEAT_ROUTE,
                    icon = Icons.Default.Refresh,
                    onClick = onRepeatClick,
                )
                StartButton(
                    title = UkrainianStrings.START_SUPPORT,
                    icon = Icons.Default.PhoneInTalk,
                    onClick = onSupportClick,
                )
                // The repeat and support buttons are always shown; the third button appears only
                // when showReverse is true, below the other two.
                if (showReverse) {
                    StartButton(
                        title = UkrainianStrings.TAKE_REVERSE_ROUTE,
                        icon = Icons.Default.Autorenew,
                        onClick = onTakeReverseRouteClick,
                    )
                }
            }
        }
    }

    /** Builds the semantics node of [layoutNode] from the first semantics modifier in its chain. */
    @JvmStatic
    fun semanticsNodeOf(layoutNode: q3.g0_2, mergingEnabled: Boolean): y3.m_2 {
        val head = layoutNode.F.f as Modifier.Node
        var node: Modifier.Node? = head
        var semanticsNode: Modifier.Node? = null
        // 8 is the semantics node kind bit
        if ((head.d and 8) != 0) {
            // The outer loop walks nodes along f and searches each node whose c field has bit 8
            // set. The walk stops once a node's d field no longer has bit 8 set.
            outer@ while (node != null) {
                if ((node.c and 8) != 0) {
                    var current: Modifier.Node? = node
                    var stack: h2.e_2? = null
                    // The search is depth-first. A q3.t1_2 ends the whole search. For a q3.n_2
                    // with bit 8 in c, its children are scanned for bit 8, starting at p and
                    // linked by f. With exactly one matching child the search moves straight to
                    // it. With two or more, the first match and each later match are pushed onto a
                    // 16-slot stack, and the next node comes from q3.f_2.f(stack).
                    while (current != null) {
                        if (current is q3.t1_2) {
                            semanticsNode = current
                            break@outer
                        }
                        if ((current.c and 8) != 0 && current is q3.n_2) {
                            var child: Modifier.Node? = current.p
                            var count = 0
                            while (child != null) {
                                if ((child.c and 8) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = child
                                    } else {
                                        if (stack == null) {
                                            // The stack is created only at the second matching
                                            // child, so a chain of single matching children never
                                            // allocates it.
                                            stack = h2.e_2(arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (current != null) {
                                            stack.c(current)
                                            current = null
                                        }
                                        stack.c(child)
                                    }
                                }
                                child = child.f
                            }
                            // Exactly one match continues at that child without touching the
                            // stack; zero or several matches fall through and take the next node
                            // from q3.f_2.f.
                            if (count == 1) {
                                continue
                            }
                        }
                        current = q3.f_2.f(stack)
                    }
                }
                if ((node.d and 8) == 0) {
                    break
                }
                node = node.f
            }
        }
        // If no q3.t1_2 was found, semanticsNode is still null and the !! throws a
        // NullPointerException, so callers must pass only layout nodes whose chain holds one.
        val semanticsModifier = semanticsNode!! as q3.t1_2
        val headNode = (semanticsModifier as Modifier.Node).a
        // When x() returns null, a fresh y3.j_2 serves as the configuration.
        val config = layoutNode.x() ?: y3.j_2()
        return y3.m_2(headNode, mergingEnabled, layoutNode, config)
    }

    /** Maps a Java class, including array dimensions, to its class literal value. */
    @JvmStatic
    fun classLiteralValueOf(klass: Class<*>): mh0.f_2 {
        var currentClass = klass
        var dimensions = 0
        // Each array level is peeled off and counted, e.g. String[][] leaves String with
        // dimensions 2.
        while (currentClass.isArray) {
            dimensions++
            currentClass = currentClass.componentType
        }
        if (currentClass.isPrimitive) {
            // Void.TYPE counts as primitive but is handled on its own: its name comes from
            // gg0.o_2.d.g() and is split into parent and short name.
            if (currentClass == Void.TYPE) {
                val fqName: hh0.c_2 = gg0.o_2.d.g()
                val parent = fqName.e()
                val shortName = cy.a_2.g(parent, "parent(...)", fqName, "shortName(...)")
                return mh0.f_2(hh0.b_2(parent, shortName), dimensions)
            }
            val primitiveType: gg0.k_2 = ph0.c_2.b(currentClass.name).d()
            // For int[], dimensions is 1, so the result is the primitive array type's name with 0
            // dimensions; for int[][], it is that name with 1.
            if (dimensions > 0) {
                // the innermost dimension is the primitive array type itself
                val arrayFqName = (primitiveType.d as ff0.i).value as hh0.c_2
                val parent = arrayFqName.e()
                val shortName = cy.a_2.g(parent, "parent(...)", arrayFqName, "shortName(...)")
                return mh0.f_2(hh0.b_2(parent, shortName), dimensions - 1)
            }
            // A bare primitive such as int uses the type's own name from its c field, with
            // dimensions 0.
            val typeFqName = (primitiveType.c as ff0.i).value as hh0.c_2
            val parent = typeFqName.e()
            val shortName = cy.a_2.g(parent, "parent(...)", typeFqName, "shortName(...)")
            return mh0.f_2(hh0.b_2(parent, shortName), dimensions)
        }
        val classId: hh0.b_2 = pg0.c_2.a(currentClass)
        val fqName: hh0.c_2 = classId.a()
        // A class whose fully qualified name is found in ig0.d_2.h is reported under the mapped
        // id; otherwise the id from pg0.c_2.a is kept.
        val mappedClassId = ig0.d_2.h[fqName.i()] as hh0.b_2?
        return mh0.f_2(mappedClassId ?: classId, dimensions)
    }

    /** Feeds every argument of [annotation] to [visitor], recursing into nested annotations. */
    @JvmStatic
    fun processAnnotationArguments(visitor: ah0.o_2, annotation: Annotation, annotationType: Class<*>) {
        // Each declared method of the annotation type is read as one argument by invoking it on
        // the instance. A method that throws IllegalAccessException is skipped, not allowed to
        // stop the whole annotation.
        for (method in annotationType.declaredMethods) {
            val value: Any = try {
                // The !! throws a NullPointerException if invoke returns null.
                method.invoke(annotation)!!
            } catch (e: IllegalAccessException) {
                continue
            }
            val name = hh0.f_2.e(method.name)
            val valueClass: Class<*> = value.javaClass
            // The checks run in order: class literal, value classes contained in og0.c_2.a, enum,
            // nested annotation, then array; any other value throws.
            if (valueClass == Class::class.java) {
                visitor.r(name, classLiteralValueOf(value as Class<*>))
                continue
            }
            if (og0.c_2.a.contains(valueClass)) {
                visitor.G(name, value)
                continue
            }
            if (Enum::class.java.isAssignableFrom(valueClass)) {
                // enum constants with bodies are subclasses of the enum class
                val enumClass = if (valueClass.isEnum) valueClass else valueClass.enclosingClass
                visitor.K(name, pg0.c_2.a(enumClass!!), hh0.f_2.e((value as Enum<*>).name))
                continue
            }
            if (Annotation::class.java.isAssignableFrom(valueClass)) {
                val interfaces = valueClass.interfaces
                // A runtime annotation instance implements its annotation type as an interface, so
                // the type is taken from interfaces and not from valueClass itself.
                val nestedType = gf0.l_2.J(interfaces) as Class<*>?
                val nestedVisitor = visitor.q(pg0.c_2.a(nestedType!!), name) ?: continue
                // The recursive call reaches its own visitor.p() at the end, so the nested visitor
                // is closed before the outer loop moves on.
                processAnnotationArguments(nestedVisitor, value as Annotation, nestedType)
                continue
            }
            if (!valueClass.isArray) {
                throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
            }
            // A null array visitor skips the whole argument; otherwise each element goes to it,
            // and p() closes it after the last element.
            val arrayVisitor = visitor.B(name) ?: continue
            val componentType = valueClass.componentType
            if (componentType.isEnum) {
                val enumClassId = pg0.c_2.a(componentType)
                for (element in value as Array<*>) {
                    arrayVisitor.P(enumClassId, hh0.f_2.e((element as Enum<*>).name))
                }
            } else if (componentType == Class::class.java) {
                for (element in value as Array<*>) {
                    arrayVisitor.I(classLiteralValueOf(element as Class<*>))
                }
            } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                for (element in value as Array<*>) {
                    val elementVisitor = arrayVisitor.u(pg0.c_2.a(componentType))
                    // A null element visitor skips only that element; the remaining elements are
                    // still visited.
                    if (elementVisitor != null) {
                        processAnnotationArguments(elementVisitor, element as Annotation, componentType)
                    }
                }
            } else {
                for (element in value as Array<*>) {
                    arrayVisitor.X(element)
                }
            }
            arrayVisitor.p()
        }
        // p() is called once, after every argument, including nested ones, has been reported.
        visitor.p()
    }
}

/*
 * Static helpers for node lists, reflective construction, expression parsing and lenient string
 * checks. merge and flatten fold node sequences into one node or one set. instantiate loads a
 * class through a loader derived from the serializer and checks its type before building it. parse
 * resolves an expression into text and rewraps context failures as IllegalArgumentException.
 */
package app.rx

import app.cargo.create.InsufficientSpaceException
import app.dispatch.DispatchHolder
import java.util.Stack
import loading.ClassLoaders
import loading.TypeMismatchException
import markers.MarkerIcon
import app.listeners.ContextException
import app.listeners.MessageTransform
import network.PositionNetworkModelSerializer
import nodes.CompositeNode
import nodes.EmptyNodes
import nodes.Node

object GeneralUtils {
    /**
     * Only one level is flattened, because composite children are added unchecked. Example:
     * [EMPTY, A, Composite(B, C)] gives Composite(debugName, [A, B, C]), [EMPTY, A] returns A
     * itself, and an all-empty input gives EMPTY.
     */
    fun merge(debugName: String, iterable: Iterable<Node>): Node {
        val nodes = ArrayList<Node>()
        for (node in iterable) {
            if (node !== EmptyNodes.EMPTY) {
                if (node is CompositeNode) {
                    nodes.addAll(node.children)
                } else {
                    nodes.add(node)
                }
            }
        }
        return when (nodes.size) {
            0 -> EmptyNodes.EMPTY
            1 -> nodes[0]
            else -> CompositeNode(debugName, nodes.toTypedArray())
        }
    }

    /**
     * A type mismatch is rethrown unchanged. Any other throwable from loading or the no-arg
     * construction is wrapped in InsufficientSpaceException with the name.
     */
    fun instantiate(name: String, type: Class<*>, source: PositionNetworkModelSerializer): Any {
        val loader = ClassLoaders.of(source)
        return try {
            val loadedClass = loader.loadClass(name)
            if (!type.isAssignableFrom(loadedClass)) {
                throw TypeMismatchException()
            }
            loadedClass.newInstance()
        } catch (mismatch: TypeMismatchException) {
            throw mismatch
        } catch (e: Throwable) {
            throw InsufficientSpaceException("Failed to instantiate type $name", e)
        }
    }

    /**
     * Only null or empty count; whitespace-only strings are not blank.
     */
    fun isBlank(s: String?): Boolean {
        return s == null || "" == s
    }

    fun parse(s: String, markerIcon: MarkerIcon, transform: MessageTransform): String {
        try {
            val expression = DispatchHolder.parseExpression(s)
            val holder = DispatchHolder(expression, markerIcon, transform, 25)
            val builder = StringBuilder()
            holder.resolveVariables(expression, builder, Stack())
            return builder.toString()
        } catch (e: ContextException) {
            throw IllegalArgumentException("Failed to parse input [$s]", e)
        }
    }

    /**
     * Matching ignores case after trimming, so " TRUE " gives true, while "yes", "1" or null give
     * the default.
     */
    fun parseBoolean(s: String?, defaultValue: Boolean): Boolean {
        if (s != null) {
            // Trims the same characters as java.lang.String.trim().
            val trimmed = s.trim { it <= ' ' }
            if (trimmed.equals("true", ignoreCase = true)) {
                return true
            }
            if (trimmed.equals("false", ignoreCase = true)) {
                return false
            }
        }
        return defaultValue
    }

}

fun Iterable<Node>.flatten(): HashSet<Any>? {
    val set = HashSet<Any>()
    for (node in this) {
        // One node with null elements makes the whole result null and discards the items already
        // gathered.
        val items: Collection<Any> = node.elements() ?: return null
        set.addAll(items)
    }
    return set
}

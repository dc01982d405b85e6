package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.codes.CodedType
import app.model3.IntercityState
import app.ui4.PainterResources
import java.util.logging.Level
import java.util.logging.Logger
import kz.taksiregion.client.R

/**
 * Placeholder shown for the unavailable Jet service.
 */
object ServiceUnavailableScreens {
    @Composable
    fun ServiceUnavailableContent() {
        Box(Modifier.size(72.dp)) {
            Image(
                painter = PainterResources.getPainter(R.drawable.ic_jet_unavailable),
                contentDescription = "Jet servis is unavailable"
            )
        }
    }

    /** The intercity service the settings' hasIntercity [key] names, or null for any other value. */
    fun findByName(key: String): IntercityState? = IntercityState.entries.firstOrNull { it.key == key }
}

/** Looks up the [CodedType] registered under this string, or null if there is none. */
fun String.toCodedType(): CodedType? = CodedType.byCode[this]

/**
 * Replaces each "%s" in [template] with the next argument; arguments left over are appended
 * in square brackets. An argument whose toString() throws is replaced by a description of the failure.
 * The argument array is overwritten with the string forms.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in values.indices) {
        val arg = values[i]
        values[i] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // Built only from the class name and the identity hash, so none of the argument's
                // own methods run while the failure is described.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // Capacity guess of 16 characters per argument: a 20-character template with 3 arguments
    // starts at 68.
    val builder = StringBuilder(template.length + values.size * 16)
    var templateStart = 0
    var i = 0
    while (i < values.size) {
        // The search runs in the template, never in inserted text, and stops when either arguments
        // or placeholders run out; leftover "%s" stay literal, so ("a %s b %s", 1) gives "a 1 b
        // %s".
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[i])
        i++
        templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)

    // Arguments without a placeholder are listed at the end
    if (i < values.size) {
        // For example, ("x %s", 1, 2) gives "x 1 [2]".
        builder.append(" [")
        builder.append(values[i])
        for (rest in i + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}

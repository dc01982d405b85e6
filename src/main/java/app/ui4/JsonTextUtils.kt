/*
 * Builds JSON text by hand from an arbitrary value. toJsonString checks strings, booleans,
 * numbers, maps, collections, object arrays and primitive arrays in turn, recursing into elements,
 * and falls back to reflecting over the object's declared fields. Each container writes a trailing
 * comma after every item, and closeJsonArray or setCharAt then replaces the last comma with the
 * closing bracket. Two casts adapt kotlinx.serialization encoders and decoders to their Json
 * forms. measureTextBounds measures text one run at a time between metric-affecting span
 * boundaries and merges the run bounds.
 */
package app.ui4

import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.MetricAffectingSpan
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import java.security.AccessController
import java.security.PrivilegedAction
import kotlin.math.max
import kotlin.math.min

fun Any?.toJsonString(): String {
    if (this == null) return "null"

    if (this is String) {
        // The 20 extra capacity leaves room for escapes. The characters listed below are escaped,
        // including '/', and every other character, including other control characters, is copied
        // as is; for example, a"b becomes "a\"b".
        val buffer = StringBuilder(length + 20).append('"')

        var i = 0
        while (i < length) {
            val value = get(i)
            val chunk = when (value) {
                '"' -> "\\\""
                '\t' -> "\\t"
                '\b' -> "\\b"
                '\n' -> "\\n"
                '\r' -> "\\r"
                '\u000C' -> "\\f"
                '/' -> "\\/"
                '\\' -> "\\\\"
                else -> {
                    // The continue skips the shared append below, so an unescaped character is
                    // written only once.
                    buffer.append(value)
                    ++i
                    continue
                }
            }
            buffer.append(chunk)
            ++i
        }
        return buffer.append('"').toString()
    }

    // Booleans and numbers use Kotlin's toString form, so 1.0 stays 1.0 and true stays true.
    if (this is Boolean) return toString()
    if (this is Number) return toString()

    if (this is Map<*, *>) {
        val map = this
        // An empty map returns early because the closing step overwrites the last character, which
        // would otherwise be the opening brace.
        if (map.isEmpty()) return "{}"

        val buffer = StringBuilder(map.size shl 4).append('{')
        for (item in map.entries) {
            val value = item.value
            buffer.append('"')
            // The key is written through its toString form between quotes, not through
            // toJsonString, while the value is recursed.
            buffer.append(item.key)
            buffer.append("\":")
            buffer.append(value.toJsonString())
            buffer.append(',')
        }
        buffer.setCharAt(buffer.length - 1, '}')
        return buffer.toString()
    }

    // Lists and sets alike become an array and go through the Array branch, in iteration order.
    if (this is Collection<*>) return toTypedArray().toJsonString()

    if (this is Array<*>) {
        val list = this
        // The capacity of size shl 4, that is 16 characters per element, is only an initial
        // estimate.
        val buffer = StringBuilder(list.size shl 4).append('[')
        for (item in list) {
            buffer.append(item.toJsonString())
            buffer.append(',')
        }
        return buffer.closeJsonArray()
    }

    // Primitive arrays are not Array<*>, so each kind needs its own branch; shorts go through
    // toInt and bytes through Byte.toString, so both are written as decimal numbers, for example a
    // byte -1 as -1.
    when (this) {
        is IntArray -> {
            val buffer = StringBuilder(size shl 4).append('[')
            for (i in this) {
                buffer.append(i)
                buffer.append(',')
            }
            return buffer.closeJsonArray()
        }
        is BooleanArray -> {
            val buffer = StringBuilder(size shl 4).append('[')
            for (flag in this) {
                buffer.append(flag)
                buffer.append(',')
            }
            return buffer.closeJsonArray()
        }
        is LongArray -> {
            val buffer = StringBuilder(size shl 4).append('[')
            for (value in this) {
                buffer.append(value)
                buffer.append(',')
            }
            return buffer.closeJsonArray()
        }
        is FloatArray -> {
            val buffer = StringBuilder(size shl 4).append('[')
            for (value in this) {
                buffer.append(value)
                buffer.append(',')
            }
            return buffer.closeJsonArray()
        }
        is DoubleArray -> {
            val buffer = StringBuilder(size shl 4).append('[')
            for (value in this) {
                buffer.append(value)
                buffer.append(',')
            }
            return buffer.closeJsonArray()
        }
        is ShortArray -> {
            val buffer = StringBuilder(size shl 4).append('[')
            for (value in this) {
                buffer.append(value.toInt())
                buffer.append(',')
            }
            return buffer.closeJsonArray()
        }
        is ByteArray -> {
            val buffer = StringBuilder(size shl 4).append('[')
            for (value in this) {
                buffer.append(java.lang.Byte.toString(value))
                buffer.append(',')
            }
            return buffer.closeJsonArray()
        }
    }

    // Any other object is written field by field.
    val declaredFields = javaClass.declaredFields
    val buffer = StringBuilder(declaredFields.size shl 4).append('{')
    for (field in declaredFields) {
        // declaredFields holds only this class's own fields. A field whose declared type is this
        // object's own class is skipped, so such a field is not recursed into, while fields of
        // other types still are.
        if (field.type == javaClass) continue

        // Synthetic fields get an empty name and are dropped by the isEmpty check.
        val name = if (field.isSynthetic) "" else field.name
        if (TextUtils.isEmpty(name)) continue

        // Each inaccessible field is made accessible inside a privileged action before it is read.
        if (!field.isAccessible) {
            AccessController.doPrivileged(PrivilegedAction<Any?> {
                field.isAccessible = true
                null
            })
        }

        // The field name also goes through toJsonString, so it is quoted and escaped, unlike map
        // keys.
        buffer.append(name.toJsonString()).append(':')
        try {
            buffer.append(field.get(this).toJsonString())
        } catch (_: IllegalAccessException) {
            buffer.append("null")
        }
        buffer.append(',')
    }

    // A length of 1 means only '{' was written because no field qualified, so the object's own
    // toString is returned, without quotes.
    return if (buffer.length == 1) {
        toString()
    } else {
        buffer.setCharAt(buffer.length - 1, '}')
        buffer.toString()
    }
}

/**
 * A buffer holding just "[" had no elements and gets "]" appended to become "[]"; otherwise the
 * trailing comma is overwritten, so "[1,2," becomes "[1,2]".
 */
fun StringBuilder.closeJsonArray(): String {
    if (length == 1) {
        append(']')
    } else {
        setCharAt(length - 1, ']')
    }
    return toString()
}

/**
 * This only checks the type and returns Unit; a non-Json encoder makes error throw
 * IllegalStateException naming its class.
 */
fun Encoder.asJsonEncoder() {
    this as? JsonEncoder ?: error("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${this::class}")
}

/**
 * Unlike asJsonEncoder, this returns the cast decoder, so callers can use Json-specific reads.
 */
fun Decoder.asJsonDecoder(): JsonDecoder = this as? JsonDecoder ?: error("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${this::class}")

/**
 * Measures the bounds of [sequence] between [start] and [end], taking metric-affecting spans into account.
 */
fun measureTextBounds(
    start: Int,
    end: Int,
    paint: TextPaint,
    sequence: CharSequence
): Rect {
    // Starting the search at start - 1 lets a span that begins exactly at start count as a
    // transition; when the first transition is end, no metric-affecting span changes inside the
    // range, and a single plain measure suffices.
    if (sequence is Spanned && sequence.nextSpanTransition(
            start - 1,
            end, MetricAffectingSpan::class.java) != end) {
        var pos = start
        val bounds = Rect()
        val boundsPerSpan = Rect()
        val paintEngine = TextPaint()
        while (pos < end) {
            // Measure each child substring.
            val nextSpanTransition = sequence.nextSpanTransition(pos, end, MetricAffectingSpan::class.java)
            val spans = sequence.getSpans(pos, nextSpanTransition, MetricAffectingSpan::class.java)
            // Initialize a TextPaint with the 'base' attributes and apply
            // attributes of each span individually.
            paintEngine.set(paint)
            for (span in spans) {
                // Zero-length spans are skipped, so they leave the run's paint unchanged.
                if (sequence.getSpanStart(span) != sequence.getSpanEnd(span)) {
                    span.updateMeasureState(paintEngine)
                }
            }

            // The getTextBounds overload taking a CharSequence exists from API 29; earlier
            // versions measure the String form, and the span attributes already sit in
            // paintEngine.
            if (Build.VERSION.SDK_INT >= 29) {
                paintEngine.getTextBounds(sequence, pos, nextSpanTransition, boundsPerSpan)
            } else {
                paintEngine.getTextBounds(sequence.toString(), pos, nextSpanTransition, boundsPerSpan)
            }

            // Span widths are added up; top and bottom keep the extremes.
            bounds.right += boundsPerSpan.width()
            bounds.top = min(bounds.top, boundsPerSpan.top)
            bounds.bottom = max(bounds.bottom, boundsPerSpan.bottom)
            pos = nextSpanTransition
        }
        return bounds
    } else {
        val bounds = Rect()
        if (Build.VERSION.SDK_INT >= 29) {
            paint.getTextBounds(sequence, start, end, bounds)
        } else {
            paint.getTextBounds(sequence.toString(), start, end, bounds)
        }
        return bounds
    }
}

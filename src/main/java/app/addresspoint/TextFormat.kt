/*
 * Static helpers: a fine-level log line, comparison and printing of an array window, rounding of a
 * nanosecond count to a short unit string, and nulling of array slots. The array helpers do no
 * bounds checks of their own.
 */
package app.addresspoint

import app.collections.ListBase
import logging.LogEntry
import logging.LogTag
import logging.Logs

abstract class TextFormat {
    companion object {
        @Suppress("SpellCheckingInspection")
        @JvmStatic
        fun logMessage(entry: LogEntry, tag: LogTag, subTag: String) {
            // Pads subTag to 22 characters so the entry names line up.
            Logs.logger.fine(tag.name + " " + String.format("%-22s", subTag) + ": " + entry.name)
        }

        @JvmStatic
        fun matchesList(array: Array<Any?>, offset: Int, length: Int, list: List<Any?>): Boolean {
            // Sizes that differ fail at once; otherwise each slot is compared with equals against
            // the same list index.
            if (length == list.size) {
                for (i in 0 until length) {
                    if (array[offset + i] != list[i]) return false
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun arrayToString(array: Array<Any?>, offset: Int, length: Int, collection: ListBase<*>): String {
            // Initial capacity: two brackets plus about three characters per element.
            return with(StringBuilder(2 + length * 3)) {
                append("[")
                for (i in 0 until length) {
                    if (i > 0)
                        append(", ")
                    val it = array[offset + i]

                    // The identity check stops a collection that holds itself from printing itself
                    // recursively.
                    if (it === collection)
                        append("(this Collection)")
                    else
                        append(it)
                }

                append("]")
                this.toString()
            }
        }

        @JvmStatic
        fun formatDuration(nanos: Long): String {
            // Rounds half away from zero into the largest unit that fits, right-aligned in six
            // characters. The cut-offs sit at 999.5, so 999_499 ns gives 999 µs while 999_500
            // gives 1 ms.
            return String.format(
                "%6s",
                if (nanos <= -999_500_000L) {
                    "${(nanos - 500_000_000) / 1_000_000_000} s "
                } else if (nanos <= -999_500L) {
                    "${(nanos - 500_000) / 1_000_000} ms"
                } else if (nanos <= 0L) {
                    "${(nanos - 500) / 1_000} \u00b5s"
                } else if (nanos < 999_500L) {
                    "${(nanos + 500) / 1_000} \u00b5s"
                } else if (nanos < 999_500_000L) {
                    "${(nanos + 500_000) / 1_000_000} ms"
                } else {
                    "${(nanos + 500_000_000) / 1_000_000_000} s "
                }
            )
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, offset: Int, length: Int) {
            for (i in offset..length - 1) array[i] = null
        }
    }
}

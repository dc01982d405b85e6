package app.actions

import app.util2.ClassNameHelper

/**
 * Changes to the logger list; kind 3 puts logger in at index.
 */
class LoggerListUpdate(
    private val index: Int,
    private val logger: ClassNameHelper,
    private val kind: Int,
) : (List<ClassNameHelper>) -> List<ClassNameHelper> {
    override fun invoke(list: List<ClassNameHelper>): List<ClassNameHelper> = when (kind) {
        3 -> list.toMutableList().apply { add(index.coerceIn(0, size), logger) }
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}

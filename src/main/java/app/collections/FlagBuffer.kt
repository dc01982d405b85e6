package app.collections

/** A growable list whose backing array ([content]) may be longer than its [size]. */
class FlagBuffer(capacity: Int = 16) {
    var content: Array<Any?> = arrayOfNulls(capacity)
        private set
    var size: Int = 0
        private set

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
    }

    fun remove(element: Any?): Boolean {
        val index = (0 until size).firstOrNull { content[it] == element } ?: return false
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return true
    }
}

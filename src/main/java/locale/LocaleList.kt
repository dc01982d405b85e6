/*
 * A read-only collection of LanguageTag values that hands size, lookup, iteration, equality and
 * hashing to the wrapped list.
 */
package locale

class LocaleList(
    val localeList: List<LanguageTag>
) : Collection<LanguageTag> {

    override val size: Int = localeList.size

    override fun contains(element: LanguageTag): Boolean {
        return localeList.contains(element)
    }

    override fun containsAll(elements: Collection<LanguageTag>): Boolean {
        return localeList.containsAll(elements)
    }

    /**
     * On an empty list such as EMPTY, this throws IndexOutOfBoundsException.
     */
    fun getFirst() = localeList.get(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleList) return false

        // List equality compares elements in order, so the same tags in a different order are not
        // equal.
        if (localeList != other.localeList) return false

        return true
    }

    override fun hashCode(): Int {
        return localeList.hashCode()
    }

    override fun isEmpty(): Boolean {
        return localeList.isEmpty()
    }

    override fun iterator(): Iterator<LanguageTag> {
        return localeList
            .iterator()
    }

    override fun toString(): String {
        return "LocaleList(localeList=$localeList)"
    }

    companion object {
        val EMPTY = LocaleList(emptyList());
    }
}

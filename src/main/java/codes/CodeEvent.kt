package codes

/** A code picked in a code field, as its number. */
class CodeEvent(@JvmField val code: Int)

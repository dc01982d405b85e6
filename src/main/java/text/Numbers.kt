package text

/** The string as an Int, 0 when it is empty or not a number. */
fun String.intOrZero(): Int = toIntOrNull() ?: 0

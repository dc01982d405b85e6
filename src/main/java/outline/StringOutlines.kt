package outline

/** String joins shared by the formatters. */
object StringOutlines {
    @JvmStatic fun concat(first: String, second: String): String = first + second

    @JvmStatic fun concatThree(first: String, second: String, third: String): String = first + second + third
}

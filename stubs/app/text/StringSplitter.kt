// Stands in for the Kotlin standard library's string checks, which the shrunk build names app.text.StringSplitter.
package app.text

object StringSplitter {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

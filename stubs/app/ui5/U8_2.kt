@file:JvmName("U8_2")
// Stands in for kotlin's ASCII-only capitalization helpers under their R8 name (app.ui5.u8_2):
// c = whether the character at an index is an ASCII capital, d = the string with A-Z lowered.
package app.ui5

object u8_2 {
    @JvmStatic fun c(index: Int, text: String): Boolean {
        val ch = text[index]
        return ch in 'A'..'Z'
    }

    @JvmStatic fun d(text: String): String {
        val sb = StringBuilder(text.length)
        for (ch in text) sb.append(if (ch in 'A'..'Z') ch + ('a' - 'A') else ch)
        return sb.toString()
    }
}

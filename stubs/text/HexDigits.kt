// Stand-in for the Kotlin standard library's internal hex table (kotlin.text's BYTE_TO_LOWER_CASE_HEX_DIGITS):
// for each byte value the two lowercase hex digits, the high digit's char in bits 8-15, the low one's in bits 0-7.
package text

val BYTE_TO_HEX_DIGITS: IntArray = IntArray(256) {
    val digits = "0123456789abcdef"
    (digits[it shr 4].code shl 8) or digits[it and 0xF].code
}

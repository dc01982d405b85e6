/*
 * Classifies a card number by its leading digits into a CardBrand, and can also regroup a number
 * into three-character blocks. Brand rules are tried in a fixed order and the first match wins, so
 * a prefix claimed by an earlier rule never reaches a later one.
 */
package app.bankcard

import app.model3.CardBrand

/** Network-prefix → [CardBrand] detection. */
object CardBrandDetector {

    /**
     * Trims, cuts into groups of three and joins them with spaces, so "1234567" becomes "123 456
     * 7".
     */
    fun normalizeCardNumber(raw: String): String =
        raw.trim().chunked(3).joinToString(separator = " ").trim()

    /**
     * Prefixes are parsed from the first characters, so a prefix is only found when the number
     * starts with digits.
     */
    fun detectBrand(cardNumber: String): CardBrand = when {
        cardNumber.length < 12 -> CardBrand.UNKNOWN
        cardNumber.take(4)
            .toIntOrNull()
            ?.let { it in (2200..2204) } == true -> {
            CardBrand.MIR
        }

        cardNumber.firstOrNull() == '4' -> {
            CardBrand.VISA
        }

        // Either a four-digit prefix in 2221..2720 or a two-digit prefix in 51..55 matches, so
        // "5412…" gives 54 and MASTER_CARD.
        cardNumber.take(4)
            .toIntOrNull()
            ?.let { it in (2221..2720) } == true
            || cardNumber
            .take(2)
            .toIntOrNull()
            ?.let { it in (51..55) } == true -> {
            CardBrand.MASTER_CARD
        }

        // Any number starting with '6' that got this far is Maestro, as are the listed four- and
        // six-digit prefixes.
        cardNumber.firstOrNull() == '6' ||
            cardNumber.take(4)
                .toIntOrNull()
                in listOf(5018, 5020, 5038, 5893, 6304, 6759, 6761, 6762, 6763) ||
            cardNumber.take(6)
                .toIntOrNull()
                in listOf(676770, 676774) -> {
            CardBrand.MAESTRO
        }

        else -> CardBrand.UNKNOWN
    }
}

/** [CardBrandDetector.normalizeCardNumber] as an extension, the form the price formatters call. */
fun String.normalizeCardNumber(): String = CardBrandDetector.normalizeCardNumber(this)

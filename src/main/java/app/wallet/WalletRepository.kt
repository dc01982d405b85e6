/*
 * Turns the loyalty, balance, promo-code, history and referral responses from MobileApiService
 * into shared models, and keeps a referral code in WalletStorage settings under one key. Money
 * arrives in minor units and a currency code; each path that formats it looks up the fraction
 * digits with CurrencyLookup and rejects a currency that fails isValid before formatting. The
 * balance, promo-code and history paths each carry their own copy of the minor-unit-to-decimal
 * conversion, so a change to it has to be made in all three. The methods are independent suspend
 * calls with no shared mutable state in the class.
 */
package app.wallet

import app.bonuses4.ActivatePromoCodeNetworkModel
import app.currency.CurrencyLookup
import app.model3.AmountSharedModel
import app.model3.BonusHistorySharedModel
import app.model3.BonusesBalanceSharedModel
import app.model3.Price
import app.model3.PriceWithCurrency
import app.model3.SharePromoCodeSharedModel
import app.model3.WelcomeBonusSharedModel
import app.money.CurrencyFormatter
import app.network.requests.MobileApiService
import app.storage.WalletStorage
import app.ui4.formatMoney
import referral.state.ReferralState
import java.util.Currency
import kotlin.math.abs
import kotlin.math.pow
import kotlin.reflect.KClass

class WalletRepository(
    private val api: MobileApiService,
    private val storage: WalletStorage,
    val memory: ReferralState
) {
    /**
     * Exposes the referral state's activeRequestFlow as it is, so callers collect it without
     * holding the ReferralState.
     */
    val memoryStore = memory.activeRequestFlow

    /**
     * Awaits fetchLoyalty only for its side effect; whatever the call returns is dropped.
     */
    suspend fun refreshAll() {
        api.fetchLoyalty()
    }

    /**
     * Each of balance, earned and spent goes through formatMoney with its own currency, and the
     * invited value is passed through unchanged.
     */
    suspend fun fetchSummaries(): BonusesBalanceSharedModel{
        val response = api.fetchLoyaltyBalance()
        val balance = response.balance
        val balancePrice = formatMoney(balance.amount, balance.currency)
        val earned = response.earned
        val earnedPrice = formatMoney(earned.amount, earned.currency)
        val spent = response.spent
        val spentPrice = formatMoney(spent.amount, spent.currency)
        return BonusesBalanceSharedModel(balancePrice, earnedPrice, spentPrice, response.invited)
    }

    suspend fun fetchBalance(): AmountSharedModel {

        val response = api.fetchBalance()
        val code = response.currency
        val details = CurrencyLookup.forCode(code)
        // This check comes before any formatting, so an unusable currency surfaces as
        // IllegalArgumentException and not as a malformed amount.
        if (!details.currency.isValid()) {
            throw IllegalArgumentException("Invalid currency code: $code")
        }
        val scale = details.fractionDigits
        val amount = response.amount
        // Amount is in minor units: render it as a decimal string without trailing fractional zeros
        val amountText: String
        // Zero is handled apart because the nonzero branches assume at least one significant
        // digit; it renders as "0".
        if (amount == 0L) {
            amountText = amount.toString()
        } else {
            val negative = amount < 0L
            val digits = abs(amount).toString()
            val length = digits.length
            // All digits are fractional here, so zeros are padded in front. With scale 2, the
            // amount 5 gives "0.05", 50 gives "0.5" and -7 gives "-0.07".
            amountText = if (length <= scale) {
                val fraction = "0".repeat(scale - length) + digits.trimEnd('0')
                buildString {
                    if (negative) append("-")
                    append("0.")
                    append(fraction)
                }
            } else if (amount % 10.0.pow(scale).toLong() == 0L) {
                (if (negative) "-" else "") + digits.substring(0, length - scale)
            } else {
                // Mixed case: 12345 with scale 2 splits at 3, giving "123" and "45", which
                // produces "123.45". 12340 gives "123.4" after the trailing zero is trimmed.
                val split = length - scale
                val integerPart = digits.substring(0, split)
                val fraction = digits.substring(split).trimEnd('0')
                buildString {
                    if (negative) append("-")
                    append(integerPart)
                    append(".")
                    append(fraction)
                }
            }
        }
        // Limits converted from minor units to whole units
        val minUnits = response.min?.let { it / 10.0.pow(scale).toLong() }
        // Integer division truncates toward zero, so with scale 2 a limit of 150 becomes 1 and
        // -150 becomes -1; a null limit stays null.
        val maxUnits = response.max?.let { it / 10.0.pow(scale).toLong() }
        return AmountSharedModel(
            amount,
            response.max,
            response.min,
            amountText,
            details,
            minUnits,
            maxUnits
        )
    }

    /**
     * Wraps the given string in ActivatePromoCodeNetworkModel for activatePromoCode, then formats
     * the amount in the response, not the string passed in.
     */
    suspend fun loadFormattedAmount(amount: String): Price {
        val response = api.activatePromoCode(ActivatePromoCodeNetworkModel(amount))
        val code = response.currency
        val details = CurrencyLookup.forCode(code)
        if (!details.currency.isValid()) {
            throw IllegalArgumentException("Invalid currency code: $code")
        }
        // RUB and KZT get fixed signs; any other code asks java.util.Currency, whose getInstance
        // throws IllegalArgumentException for a code that is not a supported ISO 4217 code.
        val symbol = when (code) {
            "RUB" -> "\u20bd"
            "KZT" -> "\u20b8"
            else -> null
        } ?: Currency.getInstance(code).symbol ?: code
        val value = response.amount
        // Amount is in minor units: render it as a decimal string without trailing fractional zeros
        val amountText: String
        if (value == 0L) {
            amountText = value.toString()
        } else {
            val negative = value < 0L
            val digits = abs(value).toString()
            val length = digits.length
            val scale = details.fractionDigits
            amountText = if (length <= scale) {
                val fraction = "0".repeat(scale - length) + digits.trimEnd('0')
                buildString {
                    if (negative) append("-")
                    append("0.")
                    append(fraction)
                }
            } else if (value % 10.0.pow(scale).toLong() == 0L) {
                (if (negative) "-" else "") + digits.substring(0, length - scale)
            } else {
                val split = length - scale
                val integerPart = digits.substring(0, split)
                val fraction = digits.substring(split).trimEnd('0')
                buildString {
                    if (negative) append("-")
                    append(integerPart)
                    append(".")
                    append(fraction)
                }
            }
        }
        // Only the first dot splits the text. A whole amount has no fraction part, so no dot is
        // appended. A leading minus stays in the integer part passed to formatWithSpaces.
        val parts = amountText.split(".", limit = 2)
        val integerPart = parts[0]
        val fractionPart = parts.getOrNull(1)
        val groupedInteger = CurrencyFormatter.formatWithSpaces(integerPart)
        val fractionSuffix = if (fractionPart != null) ".$fractionPart" else null
        // For "1234.5" this is formatWithSpaces("1234") + ".5" + " " + symbol; for "12" it is
        // formatWithSpaces("12") + " " + symbol.
        val formatted = groupedInteger + (fractionSuffix ?: "") + " " + symbol
        // Price receives both the raw decimal text and the display string, along with the symbol,
        // code and fraction digits.
        return Price(amountText, symbol, code, details.fractionDigits, formatted)
    }

    /**
     * The offset goes to getLoyaltyHistory unchanged. One entry with an invalid currency throws
     * and fails the whole list.
     */
    suspend fun fetchTransactions(offset: Long?): List<BonusHistorySharedModel> {
        return api.getLoyaltyHistory(offset).map { entry ->
            val code = entry.currency
            val details = CurrencyLookup.forCode(code)
            if (!details.currency.isValid()) {
                throw IllegalArgumentException("Invalid currency code: $code")
            }
            val symbol = when (code) {
                "RUB" -> "\u20bd"
                "KZT" -> "\u20b8"
                else -> null
            } ?: Currency.getInstance(code).symbol ?: code
            val value = entry.amount
            // Amount is in minor units: render it as a decimal string without trailing fractional zeros
            val amountText: String
            if (value == 0L) {
                amountText = value.toString()
            } else {
                val negative = value < 0L
                val digits = abs(value).toString()
                val length = digits.length
                val scale = details.fractionDigits
                amountText = if (length <= scale) {
                    val fraction = "0".repeat(scale - length) + digits.trimEnd('0')
                    buildString {
                        if (negative) append("-")
                        append("0.")
                        append(fraction)
                    }
                } else if (value % 10.0.pow(scale).toLong() == 0L) {
                    (if (negative) "-" else "") + digits.substring(0, length - scale)
                } else {
                    val split = length - scale
                    val integerPart = digits.substring(0, split)
                    val fraction = digits.substring(split).trimEnd('0')
                    buildString {
                        if (negative) append("-")
                        append(integerPart)
                        append(".")
                        append(fraction)
                    }
                }
            }
            // The text with the symbol is built first, then the same split is repeated below to
            // build the variant without it.
            val parts = amountText.split(".", limit = 2)
            val integerPart = parts[0]
            val fractionPart = parts.getOrNull(1)
            val groupedInteger = CurrencyFormatter.formatWithSpaces(integerPart)
            val fractionSuffix = if (fractionPart != null) ".$fractionPart" else null
            val formatted = groupedInteger + (fractionSuffix ?: "") + " " + symbol
            val plainParts = amountText.split(".", limit = 2)
            val plainIntegerPart = plainParts[0]
            val plainFractionPart = plainParts.getOrNull(1)
            val plainGroupedInteger = CurrencyFormatter.formatWithSpaces(plainIntegerPart)
            val plainFractionSuffix = if (plainFractionPart != null) ".$plainFractionPart" else null
            // Identical to formatted except that the trailing space and symbol are absent.
            val formattedWithoutSymbol = plainGroupedInteger + (plainFractionSuffix ?: "")
            val price = PriceWithCurrency(
                details.fractionDigits,
                amountText,
                symbol,
                entry.currency,
                formatted,
                formattedWithoutSymbol
            )
            // id, title, dt and isAccrual come straight from the entry; only the amount is
            // reformatted.
            BonusHistorySharedModel(entry.id, entry.title, entry.dt, price, entry.isAccrual)
        }
    }

    /**
     * The welcome bonus is optional in the response; when it is absent the model carries null and
     * no formatting runs.
     */
    suspend fun fetchReceipt(): SharePromoCodeSharedModel {
        val response = api.fetchLoyaltyShare()
        val bonus = response.welcomeBonus
        var welcomeBonus: WelcomeBonusSharedModel? = null
        if (bonus != null) {
            val currency = bonus.currency
            // The bonus amount and the friend amount share the bonus's single currency.
            val amount = formatMoney(bonus.amount, currency)
            val friendAmount = formatMoney(bonus.friendAmount, currency)
            welcomeBonus = WelcomeBonusSharedModel(bonus.orders, amount, friendAmount)
        }
        return SharePromoCodeSharedModel(
            response.referralCode,
            response.clientText,
            response.clientAppLink,
            response.driverText,
            response.driverAppLink,
            welcomeBonus
        )
    }

    /** Sends [request]'s amount of bonuses to the user with its phone. */
    suspend fun transferAssets(request: app.bonuses4.TransferBonusesNetworkModel) = api.transferBonuses(request)

    /**
     * Forwards the code to bindPromoCode and returns once that call completes; a failure from the
     * call propagates to the caller.
     */
    suspend fun applyPromoCode(
        code: String
    ) {
        return api.bindPromoCode(code)
    }

    /** The referral code kept until it is registered; null when there is none. */
    fun referralCode(): String? = storage.settings.getStringOrNull("keyReferralCode")

    /**
     * Writes to the same "keyReferralCode" entry that referralCode() reads, so passing null clears
     * what referralCode() returns.
     */
    fun saveReferralCode(code: String?) {
        val settings = storage.settings
        if (code == null) {
            settings.remove("keyReferralCode")
        } else {
            // Typed write dispatched on the stored value's class
            val type: KClass<*> = String::class
            // type is fixed to String::class, so the putString branch is the one that runs for
            // every non-null code.
            when (type) {
                Int::class -> settings.putInt("keyReferralCode", code as Int)
                Long::class -> settings.putLong("keyReferralCode", code as Long)
                String::class -> settings.putString("keyReferralCode", code)
                Float::class -> settings.putFloat(code as Float, "keyReferralCode")
                Double::class -> settings.putDouble("keyReferralCode", code as Double)
                Boolean::class -> settings.putBoolean("keyReferralCode", code as Boolean)
                else -> throw IllegalArgumentException("Invalid type!")
            }
        }
    }
}

package errorscreen

import phone.PhoneRule

/**
 * Builds the defaults a lazy value starts from, by [kind]. Kind 10 is the phone rules the dynamic
 * phone entry matches against: the countries the app ships. The repository bundles no country
 * table, so the list is empty until one is registered in [phoneRules].
 */
class DefaultsLoader(val kind: Int) : () -> List<PhoneRule> {
    override fun invoke(): List<PhoneRule> = when (kind) {
        10 -> phoneRules.toList()
        else -> emptyList()
    }

    companion object {
        /** The countries known to the phone entry. */
        @JvmField
        val phoneRules: MutableList<PhoneRule> = java.util.concurrent.CopyOnWriteArrayList()
    }
}

package phone

import phone.format.Country

/**
 * A country's phone rule is its [Country] entry: [prefix] is the country's dialling digits,
 * [prefixPattern] the raw mask whose digit positions hold them, [region] its country code and
 * [Country.mask] the display mask.
 */
typealias PhoneRule = Country

val Country.prefix: String get() = digitCode

val Country.prefixPattern: String get() = rawMask

val Country.region: String get() = cc

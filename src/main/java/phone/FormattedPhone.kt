package phone

import phone.format.FormattedPhoneNumber

/** A formatted phone number and its country code, as [FormattedPhoneNumber]. */
typealias FormattedPhone = FormattedPhoneNumber

val FormattedPhoneNumber.text: String get() = formattedPhone

package content.effect

/** What the phone field reports when the typed number changes validity: the number (empty when invalid) and its country. */
data class PhoneChangePayload(val countryCode: String, val country: ChatState)

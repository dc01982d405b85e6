package app.events3

/** Opens [destination] as a link. */
class OpenLinkEvent(val destination: Any?)

/** The privacy policy page. */
data object PrivacyDestination

/** The terms of use page. */
data object TermsDestination

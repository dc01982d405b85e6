package app.settings.terms

/** The legal documents the terms screen links to, in the order it lists them. */
enum class TermsLink {
    TermsOfUse,
    PrivacyPolicy,
    LicenseAgreement,
}

package app.settings.terms

/** The information screen's items, in the order it lists them: the legal documents, then the travel insurance once it is offered. */
enum class TermsLink {
    TermsOfUse,
    PrivacyPolicy,
    LicenseAgreement,
    TravelInsurance,
}

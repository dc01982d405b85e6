package app.menu.model

/** The information screen's items, as its reducer adds the travel insurance to them. */
typealias MenuItem = app.settings.terms.TermsLink

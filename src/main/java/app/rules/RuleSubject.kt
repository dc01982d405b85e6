package app.rules

/** What a [app.validation.Rule] is checked against. */
interface RuleSubject

package app.validation

import app.rules.RuleSubject

/** A rule a subject is checked against; [description] tells what the rule asks for. */
interface Rule {
    val description: String

    fun isSatisfiedBy(subject: RuleSubject): Boolean
}

package terms.event

/** The terms screen's only intent: back. */
object TermsBackClicked

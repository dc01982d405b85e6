/*
 * Matches a candidate only when its returnType equals what the predicate computes from
 * CandidateSupport's context for it; the description gains a "must return" prefix and failure text
 * comes from describeFailure.
 */
package app.validation

import app.ui5.OrderActionKt
import functions.IntentHandler
import model.Candidate
import support.CandidateSupport

abstract class ReturnValueRule(description: String, @JvmField val predicate: IntentHandler) :
    Rule {
    final override val description = "must return $description"

    final override fun matches(candidate: Candidate) =
        candidate.returnType == predicate(CandidateSupport.contextOf(candidate))

    final override fun explain(candidate: Candidate) = OrderActionKt.describeFailure(this, candidate)
}

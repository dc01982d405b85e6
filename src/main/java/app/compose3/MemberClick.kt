package app.compose3

import family.event.MemberClicked

/** A click of the family account's member list, picked by [kind]: 1 opens the member ([MemberClicked]). */
class MemberClick(private val kind: Int, private val performIntent: (Any?) -> Any?, private val member: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> performIntent(MemberClicked(member))
        }
    }
}

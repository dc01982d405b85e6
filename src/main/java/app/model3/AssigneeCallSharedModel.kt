/*
 * A call option for an assignee: its call type and a list of phone numbers.
 */
package app.model3

data class AssigneeCallSharedModel(
    val kind: CallType,
    val phones: List<String>
)

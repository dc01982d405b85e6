/*
 * A dialog type variant whose only data is a stack trace string.
 */
package referral

internal data class SomethingWentWrong(
    val stackTrace: String,
) : DialogType()

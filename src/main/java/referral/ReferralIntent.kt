package referral

/** What the referral code screen asks of its view model. */
sealed class ReferralIntent {
    /** The code field's text changed. */
    class CodeChanged(val code: String) : ReferralIntent()

    /** The user wants to scan the code from a QR code. */
    data object ScanQr : ReferralIntent()

    /** The user goes on without a code. */
    data object Skip : ReferralIntent()

    /** The entered code is sent. */
    data object Submit : ReferralIntent()
}

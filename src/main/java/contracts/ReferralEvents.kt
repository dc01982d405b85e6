package contracts

import app.ui5.ActionButton

/* The referral code screen's one-shot effects. */

/** The code is taken: it was applied before, so the referral already exists. */
object ReferralCreated : ActionButton()

/** The code is not a valid referral code. */
object IncorrectReferralError : ActionButton()

package app.memory

/** The feedback repository's memory: the shared state every repository of the app graph holds. */
typealias FeedbackState = referral.state.ReferralState

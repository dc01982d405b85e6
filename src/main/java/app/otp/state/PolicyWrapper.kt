package app.otp.state

import app.policy.Policy
import app.state.Action
import app.state.BaseState

/** The select-offer sheet's state: the policy it shows. */
data class PolicyWrapper(@JvmField val policy: Policy) : BaseState()

/** Replaces the policy shown. */
data class SetPolicy(@JvmField val policy: Policy) : Action()

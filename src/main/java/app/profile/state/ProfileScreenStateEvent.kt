/*
 * Wraps one ProfileScreenState as a ProfileEvent, exposed as state.
 */
package app.profile.state

import profile.ProfileScreenState

class ProfileScreenStateEvent(val state: ProfileScreenState) : ProfileEvent()

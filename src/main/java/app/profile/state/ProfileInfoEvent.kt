/*
 * Wraps one ProfileInfoUiModel as a ProfileEvent, exposed as profileInfo.
 */
package app.profile.state

import profile.ProfileInfoUiModel

class ProfileInfoEvent(val profileInfo: ProfileInfoUiModel) : ProfileEvent()

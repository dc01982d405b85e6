/*
 * Holds the profile screen's view state: profile info, name, four access flags and an optional
 * screen state. Equality is overridden so that no two states ever compare equal.
 */
package app.profile.state

import app.base.BaseState
import profile.ProfileInfoUiModel
import profile.ProfileScreenState

/**
 * The data class still generates hashCode and copy from these properties, but its generated equals
 * is replaced below.
 */
data class ProfileUiState(
    val profileInfoUiModel: ProfileInfoUiModel,
    val name: String?,
    val accessPhone: Boolean,
    val accessMessage: Boolean,
    val accessMyPosition: Boolean,
    val accessNotification: Boolean,
    val profileScreenState: ProfileScreenState?
) : BaseState() {

    // Always unequal, even to itself.
    override fun equals(other: Any?): Boolean {
        return false
    }

    /**
     * Labels the output "ProfileState" and prints isReceiveCodeActive and isErrorShowed as fixed
     * false values, although this class has no such properties.
     */
    override fun toString(): String {
        return "ProfileState(profileInfoUiModel=" + profileInfoUiModel + ", name=" + name +
            ", isReceiveCodeActive=false, isErrorShowed=false, accessPhone=" + accessPhone +
            ", accessMessage=" + accessMessage + ", accessMyPosition=" + accessMyPosition +
            ", accessNotification=" + accessNotification + ", profileScreenState=" + profileScreenState + ")"
    }
}

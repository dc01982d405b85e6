package app.strings

import dev.icerock.moko.resources.StringResource
import kz.taksiregion.client.R

/** The profile screen's texts, as the shared resources the screen reads them through. */
object ProfileStrings {
    /** The photo button's label when the profile has an avatar or a picked picture. */
    val changePhoto = StringResource(R.string.profile_change_photo)

    /** The photo button's label when there is no picture yet. */
    val addPhoto = StringResource(R.string.profile_add_photo)
}

package app.image

import app.rennero.AvatarModel

/** A carpool user's avatar: its link and the token the link is fetched with; no link, no photo. */
data class UserPhoto(val link: String?, val token: String? = null) {
    constructor(avatar: AvatarModel?) : this(avatar?.avatarLink, avatar?.token)
}

package family.invite

import app.dispatch3.ScreenKey

/** The sheet that invites a member to the family account. */
object InviteSheet {
    val key = lazy { ScreenKey("family_invite") }
}

/** [onInvite] gets the invite the user typed. */
class InviteSheetParams(@JvmField val origin: Any?, @JvmField val onInvite: Function1<Any?, *>)

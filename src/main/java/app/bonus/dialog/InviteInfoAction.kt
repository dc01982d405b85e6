/*
 * Event subtype of RatingEvent that carries one InviteInfo value.
 */
package app.bonus.dialog

import referral.InviteInfo

class InviteInfoAction(val inviteInfo: InviteInfo) : RatingEvent()

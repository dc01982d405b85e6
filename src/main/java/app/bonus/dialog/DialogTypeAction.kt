/*
 * Event subtype of RatingEvent that carries one DialogType value.
 */
package app.bonus.dialog

import referral.DialogType

class DialogTypeAction(val dialogType: DialogType) : RatingEvent()

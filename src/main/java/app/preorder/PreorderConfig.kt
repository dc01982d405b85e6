package app.preorder

/** Which part of the preorder moment the picker edits: the date or the time of day. */
sealed interface PreorderConfig : TimeFormatter

object DateMode : PreorderConfig

object TimeMode : PreorderConfig

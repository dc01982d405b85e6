package common

/** Fixed keys the screens share. [bonusesKey]: the label the bonus dialogs put on what they copy. */
object Constants {
    const val bonusesKey = "bonuses"
}

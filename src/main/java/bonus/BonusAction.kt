package bonus

/**
 * Changes to [BonusState] from the share-bonuses form: the typed amount and phone.
 */
abstract class BonusAction : zc.Action()

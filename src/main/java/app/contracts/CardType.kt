package app.contracts

/** A bank card's brand, which picks the card's icon. */
sealed class CardType

data object VisaBrand : CardType()

data object MastercardBrand : CardType()

data object MaestroBrand : CardType()

data object MirBrand : CardType()

data object UnknownCardBrand : CardType()

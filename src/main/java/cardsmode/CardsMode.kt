package cardsmode

/** Why the cards screen is opened: to pick a card for an order, or to manage the cards. */
enum class CardsMode { SELECT, MANAGE }

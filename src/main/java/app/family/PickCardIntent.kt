package app.family

/** Asks to pick the card of a family account (ZalveTix.pickedCardId). */
class PickCardIntent(val cardId: String)

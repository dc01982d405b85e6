package cardtheme

/** How the card input screen looks. */
sealed class CardTheme

object DefaultCardTheme : CardTheme()

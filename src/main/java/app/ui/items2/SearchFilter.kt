package app.ui.items2

/**
 * What the country list is filtered by: typed text or a chosen country's ISO code.
 */
sealed class SearchFilter

package model

/** A row of a one-column text query read as a title. */
data class TitleItem(val title: String?)

/** A row of a one-column text query read as a date. */
data class DateItem(val date: String?)

/** A row of a one-column flag query. */
data class FlagItem(val flag: Boolean?)

package addresssearch

/** The address search's request to give its field the focus again (after the keyboard was dismissed). */
object FocusEvent

package app.filter.intent

/** Effect: a country was picked. */
object CountryPicked

package datetime

/** The DATETIME_PARSER service: the app's date formatter under the name the screens read it by. */
typealias DateTimeParser = app.history.flow.DateFormatter

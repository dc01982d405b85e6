package historyscreen

/** The ride's details sheet closes: back while it is up (StateEventLambda), or it was swiped away (ValueCallback 19). */
object CloseDetails

package app.order.intent

/** Turns the app-rating prompt off. */
internal object DisableRating : RatingAction()

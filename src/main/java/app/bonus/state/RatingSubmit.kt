package app.bonus.state

/** The trip rating sheet's button: send the rating given. */
data object RatingSubmit : RatingIntent()

package ratingui

import app.bonus.state.RatingIntent

/** The rating prompt's close button. */
object RatingCloseClicked : RatingIntent()

package inappreview

import com.google.android.play.core.review.ReviewManager

/** Holds the Play in-app review manager that the review effect remembers for its screen. */
class ReviewHost(val reviewManager: ReviewManager)

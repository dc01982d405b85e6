package com.mapbox.maps.plugin.viewport

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import inappreview.ReviewHost

/**
 * The app's listener (R8 put it under this name) for the in-app review request: with the review info it
 * launches the review flow and tells [onFlowDone] when that ends; a failed request goes to [onError].
 */
class b_2(
    private val reviewHost: ReviewHost,
    private val activity: Activity,
    private val onError: (Any?) -> Any?,
    private val onFlowDone: (Any?) -> Any?,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewHost.reviewManager.launchReviewFlow(activity, task.result)
                .addOnCompleteListener { onFlowDone.invoke(it) }
        } else {
            onError.invoke(task.exception ?: Exception("Review request failed"))
        }
    }
}

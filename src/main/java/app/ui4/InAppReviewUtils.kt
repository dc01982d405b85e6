/*
 * Holds three unrelated helpers: a composable that builds a Play Core review manager and a
 * ReviewRequestContinuation from the current Activity and performIntent, a StringBuilder append
 * that picks its overload by element type, and a sum of writePosition minus readPosition over a
 * chain of PacketChunk segments.
 */
package app.ui4

import android.app.Activity
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import buffer.PacketChunk
import locals.AppContent
import restart.ComposableRestartLambda
import review.ReviewRequestContinuation
import inappreview.ReviewHost as ReviewManagerWrapper
import androidx.compose.runtime.d
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun InAppReviewEffect(
    performIntent: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.Z(609708318)
    // Bit 4 is set when the check on performIntent passes, otherwise bit 2, and changed is ORed
    // in; for example, changed 0 with a failing check gives dirty 2, which meets the test below.
    val dirty = (if (composer.i(performIntent)) 4 else 2) or changed
    if ((dirty and 3) == 2 && composer.B()) {
        composer.R()
    } else {
        val activity = composer.k(AppContent.state) as Activity
        // Each X call in this function is matched by a later p(false), three of each.
        composer.X(879536603)
        val context = (composer.k(LocalContext) as Context).applicationContext
        composer.X(507858906)
        var remembered = composer.L()
        val empty = androidx.compose.runtime.k_2.a
        // The review manager is built only while the slot read still equals empty, then stored
        // with i0, so later passes reuse that same instance.
        if (remembered === empty) {
            // Prefer the application context when one is available
            val appContext = context.applicationContext
            val reviewContext = appContext ?: context
            remembered = ReviewManagerWrapper(
                com.google.android.play.core.review.ReviewManagerFactory.create(
                    reviewContext
                )
            )
            composer.i0(remembered)
        }
        val manager = remembered as ReviewManagerWrapper
        composer.p(false)
        composer.p(false)
        composer.X(1658714429)
        // The effect is rebuilt when dirty masked with 0xe is exactly 4, or when either check on
        // manager or activity passes.
        val invalid = ((dirty and 0xe) == 4) or (composer.g(manager) or composer.i(activity))
        var effect = composer.L()
        if (invalid || effect === empty) {
            effect = ReviewRequestContinuation(manager, activity, performIntent)
            composer.i0(effect)
        }
        val block = effect as Function2<Any?, Any?, Any?>
        composer.p(false)
        androidx.compose.runtime.b_2.g(composer, "AddListener", block)
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart lambda carries the original changed rather than dirty.
        scope.d = ComposableRestartLambda(performIntent, changed, 23)
    }
}

fun StringBuilder.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
    if (transform != null) {
        append(transform.invoke(element))
    } else if (element == null) {
        // A null element with no transform appends the text null, as StringBuilder does for a null
        // CharSequence; with a transform, even null goes through the transform.
        append(element as CharSequence?)
    } else if (element is CharSequence) {
        append(element as CharSequence)
    } else if (element is Char) {
        append(element as Char)
    } else {
        append(element.toString() as CharSequence)
    }
}

fun PacketChunk.sumSegmentSizes(): Long {
    var result: PacketChunk? = this
    var indexOf = 0L
    do {
        // The do-while counts the receiver before following next(), so one chunk with read 2 and
        // write 10 yields 8, and a second chunk with read 0 and write 5 makes it 13.
        indexOf += result!!.writePosition - result.readPosition
        result = result.next()
    } while (result != null)
    return indexOf
}

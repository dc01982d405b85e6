package viewutil

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeWalker(private val subject: View) {

    // Yields the view itself, then all of its descendants when it is a group.
    suspend fun SequenceScope<View>.run() {
        // The subject always comes first, so the sequence is never empty.
        yield(subject)
        if (subject is ViewGroup) {
            yieldAll(subject.descendants)
        }
    }
}

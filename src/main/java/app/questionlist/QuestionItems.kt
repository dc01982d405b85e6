/*
 * QuestionItem draws one tappable question title; QuestionItems exposes the same row to callers
 * that pass a Composer and a raw Function1, casting the composable lambda to its compiled
 * four-argument shape.
 */
package app.questionlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import quiz.Question

/** One question of a chapter's list; a tap hands the question to [itemClick]. */
@Composable
fun QuestionItem(question: Question, itemClick: (Question) -> Unit) {
    // Titles are cut to two lines with an ellipsis, and the row keeps at least 56 dp of height
    // even for a one-line title.
    Text(
        text = question.title,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable { itemClick(question) }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        fontSize = 16.sp,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The question rows for callers that pass the Composer themselves. */
object QuestionItems {
    private val questionRow: @Composable (Question, (Question) -> Unit) -> Unit = { question, click -> QuestionItem(question, click) }

    /**
     * The cast relies on a two-parameter composable lambda taking the Composer and the changed
     * flags as its third and fourth arguments; itemClick is passed on unchecked, so it must accept
     * a Question.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun questionItem(question: Question, itemClick: Function1<*, *>, composer: Composer, changed: Int) =
        (questionRow as Function4<Any?, Any?, Composer, Int, Unit>).invoke(question, itemClick, composer, changed)
}

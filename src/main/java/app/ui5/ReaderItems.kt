/*
 * Wraps ChapterItem in a stored lambda, so callers that hold a Composer can invoke it directly.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import quiz.Chapter

/** The reader's list rows for callers that pass the Composer themselves. */
object ReaderItems {
    private val chapterRow: @Composable (Chapter, (Chapter) -> Unit) -> Unit = { chapter, click -> ChapterItem(chapter, click) }

    /**
     * The cast relies on a composable lambda of two arguments also taking the composer and the
     * changed flags; changed is passed through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun chapterItem(chapter: Chapter, itemClick: Function1<*, *>, composer: Composer, changed: Int) =
        (chapterRow as Function4<Any?, Any?, Composer, Int, Unit>).invoke(chapter, itemClick, composer, changed)
}

/*
 * Holds a chapter's title and a mutable ArrayList of its questions.
 */
package quiz

data class Chapter(
    val title: String,
    val questions: ArrayList<Question>
)

/*
 * Holds an answer, tied to its question text, with a title and description.
 */
package quiz

data class Answer(
    val question: String,
    val title: String,
    val description: String
)

/*
 * Holds a question that names its chapter by string and carries its Answer.
 */
package quiz

data class Question(
    val chapterName: String,
    val title: String,
    val answer: Answer
)

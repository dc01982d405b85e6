package app.session

import app.state.BaseState
import quiz.Question

/** The questionnaire screen: the questions and the chapter of the first one. */
data class QuestionsState(
    val currentChapter: String?,
    val questions: List<Question>,
) : BaseState()

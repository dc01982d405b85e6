package app.session

import quiz.Question

/** Replaces the questions of [QuestionsState]. */
data class SetQuestions(val questions: List<Question>) : app.state.Action()

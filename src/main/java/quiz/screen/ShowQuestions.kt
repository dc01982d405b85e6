package quiz.screen

import quiz.Question

/** Opens the questions of one chapter. */
class ShowQuestions(val questions: List<Question>)

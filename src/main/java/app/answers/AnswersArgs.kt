package app.answers

import app.bottomsheet.ServiceRegistry
import quiz.Answer

/** The help answer screen's arguments: the registry its router comes from and the answer shown. */
class AnswersArgs(
    val navigationDependencies: ServiceRegistry,
    val values: Answer,
)

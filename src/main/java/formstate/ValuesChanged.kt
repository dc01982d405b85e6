package formstate

import app.state.Action
import quiz.Answer

/** Sets the answer the help answer screen shows. */
class ValuesChanged(val values: Answer) : Action()

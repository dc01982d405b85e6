package app.haggle.state

/** The passenger steps the offered price one variant up. */
object IncreasePrice : HaggleAction()

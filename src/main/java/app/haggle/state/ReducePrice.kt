package app.haggle.state

/** The passenger steps the offered price one variant down. */
object ReducePrice : HaggleAction()

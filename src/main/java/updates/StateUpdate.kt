package updates

/** An update of a screen's state, handed to the screen's update callback. */
interface StateUpdate

package app.actions2

/**
 * What the start's routing hands its callback once it leaves the splash screen: a single value
 * that carries nothing, only the moment.
 */
class VerticalSegment private constructor() {
    companion object {
        val instance = VerticalSegment()
    }
}

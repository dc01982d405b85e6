package lifecycle

/** Something that follows whether its lifecycle owner is started (between ON_START and ON_STOP). */
interface StartedTracker {
    var isStarted: Boolean
}

package alertevents

/** The user asked for the alert (a sound or a call) that the current alert mode allows. */
data object AlertRequested

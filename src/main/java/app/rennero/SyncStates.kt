package app.rennero

/** A sync of the Prinono tickets has started. */
data object Starting : PrinonoScreenState()

/** The sync of the Prinono tickets failed. */
data object Failed : PrinonoScreenState()

/** The sync of the Prinono tickets is done. */
data object Succeeded : PrinonoScreenState()

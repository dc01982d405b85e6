package app.prinono.state2

/** What the Prinono ticket screen's header sends: go back, or cancel the ticket. */
sealed class PrinonoIntent {
    object Back : PrinonoIntent()

    object Cancel : PrinonoIntent()
}

package jalmetro

/** What the "order for another person is unavailable" dialog sends: its button was pressed, or it was dismissed. */
sealed class JalmeTroIntent {
    object Understood : JalmeTroIntent()

    object Dismissed : JalmeTroIntent()
}

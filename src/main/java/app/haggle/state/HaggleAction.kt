package app.haggle.state

/**
 * Changes to the haggle screen's [SupportModel]: the price variants, the recommended and nearest
 * variant, and the passenger's typed price.
 */
sealed class HaggleAction : mvi.Action()

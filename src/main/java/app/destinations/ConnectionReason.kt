package app.destinations

/** Why the connection-state screen is shown: a network failure ([OnlineState]) or another one ([OfflineState]). */
sealed interface ConnectionReason

package app.core

/** A screen's one-off effects, as its view model emits them. */
typealias EffectFlow = kotlinx.coroutines.flow.Flow<Any?>

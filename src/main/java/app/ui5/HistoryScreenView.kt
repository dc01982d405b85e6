package app.ui5

/**
 * Where the phone screen hands its number: content.effect.ContentEffect (a suspend callback) or
 * content.effect.ContentEffectPayload (a payload holder).
 */
abstract class HistoryScreen

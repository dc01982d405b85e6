package values

/**
 * Base of the single-value contents a screen hands to its callback (a time, a name, a text).
 */
abstract class Content : Value()

package app.rennero

/**
 * What the Prinono screen shows.
 */
abstract class PrinonoScreenState

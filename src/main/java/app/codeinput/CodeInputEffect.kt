package app.codeinput

/**
 * One-off effect of the code input screen.
 */
abstract class CodeInputEffect

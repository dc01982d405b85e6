package app.classloader

/**
 * The base of the app's label classes (`app.labels.AbstractLabel`); it has no members
 * and no subclass adds any.
 */
abstract class BaseLabel

package app.classloader

/**
 * The base of the app's label classes (`app.labels.AbstractLabel`); the first commit gives it no members
 * and no subclass adds any.
 */
abstract class BaseLabel

package app.model3

/**
 * Lets app.address14.Component be used here as Component, one type.
 */
typealias Component = app.address14.Component

package app.events

/** An event a screen's UI hands to its handler. */
interface UiEvent

package app.ui.density

/** An event about the screen's density that the event bus carries; the density stage passes only these on. */
interface DensityEvent : app.events3.BackEvent

package app.model3

/**
 * One step of a driver's drawn movement on the map: a car and its track, with what the step adds.
 */
interface KnownDraw

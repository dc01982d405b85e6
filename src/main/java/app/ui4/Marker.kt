package app.ui4

/**
 * Keys of the property maps that the schema classes build for their fields: each field keeps its
 * encoding tag (an IntArgument) under one of these annotation types.
 */
annotation class Marker

annotation class Marker2

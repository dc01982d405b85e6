package mvi

/** A screen's arguments when they are one string (the order screen opened for an order id). */
data class StringArgs(val value: String)

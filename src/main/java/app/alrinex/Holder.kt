package app.alrinex

/** Hands a value to a composable without making it part of the compared parameters. */
class Holder<T>(private val value: T) {
    fun get(): T = value
}

// Stands in for AndroidX lifecycle's CreationExtras and CreationExtras.Key under the names app.viewmodel.extras
// uses: the extras a view model is created with, by key. The library keeps its map internal, which the app's
// MutableViewModelExtras fills, so this holds its own.
package app.viewmodel.extras

/** A typed key of [ViewModelExtras]. */
interface ViewModelExtraKey<T>

/** The extras a view model is created with. */
abstract class ViewModelExtras {
    /** The extras by key. */
    val values: MutableMap<ViewModelExtraKey<*>, Any?> = mutableMapOf()

    /** The extra under [key], or null. */
    abstract operator fun <T> get(key: ViewModelExtraKey<T>): T?

    /** No extras. */
    object Empty : ViewModelExtras() {
        override fun <T> get(key: ViewModelExtraKey<T>): T? = null
    }
}

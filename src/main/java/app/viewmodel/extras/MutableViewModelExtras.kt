package app.viewmodel.extras

/**
 * A mutable collection of extras [values].
 *
 * @param initialExtras optional existing extras to copy into this [MutableViewModelExtras]
 */
public class MutableViewModelExtras @JvmOverloads constructor(
    initialExtras: ViewModelExtras = ViewModelExtras.Empty,
) : ViewModelExtras() {
    init {
        // Starts with the entries of initialExtras; the default Empty adds none.
        values.putAll(initialExtras.values)
    }

    /**
     * Unchecked cast: a value stored under a mistyped key fails where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun <T> get(key: ViewModelExtraKey<T>): T? = values[key] as T?
}

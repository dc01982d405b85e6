package app.config.secondary

import app.bottomsheet.n_2

data class OrderNavArgs(
    val navigationDependencies: n_2,
) {
    /**
     * Prints "Args(" rather than the class name, unlike the default data class text.
     */
    override fun toString(): String = "Args(navigationDependencies=$navigationDependencies)"
}

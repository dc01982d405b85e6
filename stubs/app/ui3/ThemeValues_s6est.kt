// Stands in for the value the balance and icon-button rows provide to material's minimum interactive
// size enforcement local (app.material.MaterialLocals.contentLocal): false, so small buttons keep their own size.
package app.ui3

object ThemeValues {
    @JvmField val defaults: Boolean = false
}

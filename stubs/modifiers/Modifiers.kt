// Stands in for Compose's empty Modifier and Composer.materialize under the names the code uses here.
package modifiers

typealias ModifierMaterializer = ui.modifier.ModifierMaterializer
typealias EmptyModifier = modifier.EmptyModifier

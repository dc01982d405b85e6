// Stands in for Compose's Composer.materialize under the name the code uses here: the same object as
// ui.ModifierMaterializer.
package ui

typealias Materializer = ModifierMaterializer

// Stands in for the empty Modifier under the name the code uses here: the same object as ui.ModifierRoot.
package uicore

typealias ModifierRoot = ui.ModifierRoot

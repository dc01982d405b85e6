// Stands in for the empty Modifier under the name the code uses here: the same object as modifier.EmptyModifier.
package uicore

typealias EmptyModifier = modifier.EmptyModifier

// Stands in for Compose's TextUnit sp under the name the code uses here: the same object as
// components.TextUnits.
package common

typealias Units = components.TextUnits

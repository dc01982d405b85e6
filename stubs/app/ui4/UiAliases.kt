// Stands in for Compose's sp units and Modifier.clip under the other names the code in app.ui4 uses.
package app.ui4

typealias TextSizes = TextUnits
typealias ModifierClips = ClipModifiers

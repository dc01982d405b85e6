package app.backstack

/** The renderer of a screen's child components, under the name the sheets take it by. */
typealias CompositeContainer = ComponentRenderer

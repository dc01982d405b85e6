package app.configurator

/** A point picked on the map as its label shows it: its name, and the template of the line under it. */
data class ConfiguratorLoaderData(val name: String?, val template: String?)

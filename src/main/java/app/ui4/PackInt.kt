package app.ui4

/** This many sp as the packed TextUnit long the compiled calls take (see ConfiguratorLoader.packInt). */
fun Int.packInt(): Long = ConfiguratorLoader.packInt(this)

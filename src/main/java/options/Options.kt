package options

/** Options being built: the caller changes them, then they are locked. */
class OptionsBuilder {
    var locked: Boolean = false
}

/** Options as built from an [OptionsBuilder]; locked once built. */
class Options(builder: OptionsBuilder) {
    val locked: Boolean = builder.locked
}

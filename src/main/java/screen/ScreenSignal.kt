package screen

/** A signal the order screen sends up its router: CLOSE asks the host to close the order. */
enum class ScreenSignal {
    CLOSE,
}

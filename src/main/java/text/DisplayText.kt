package text

/** A text a field shows, taken from the data it stands for (an address's name, ...). */
abstract class DisplayText {
    abstract val text: String
}

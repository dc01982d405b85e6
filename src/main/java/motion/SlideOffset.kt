package motion

/** How far a sliding content is moved, from the height it has. */
fun interface SlideOffset {
    operator fun invoke(height: Int): Int
}

package image.state

/** Passes every state through unchanged. */
object ToImageState : (ImageState) -> ImageState {
    /**
     * Returns the same instance it receives, so nothing is copied here.
     */
    override fun invoke(p1: ImageState): ImageState {
        return p1
    }
}

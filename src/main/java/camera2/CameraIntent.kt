package camera2

/**
 * Base of the intents a chat screen sends to its view model (e.g. [app.ui.intent.ReadIntent]: the
 * shown messages were read).
 */
abstract class CameraIntent

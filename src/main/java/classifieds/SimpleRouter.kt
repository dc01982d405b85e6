package classifieds

import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter

/** A router with nothing of its own: the args the screen was opened with, its back events and leaving it. */
class SimpleRouter(args: ScreenArgs) : ScreenArgsRouter(args)

package splashstate

import app.state.Action

/** The splash screen was built; sent before its start-up job runs. */
class SplashStarted : Action()

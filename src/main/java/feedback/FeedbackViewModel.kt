package feedback

import io.ktor.websocket.MultiRoleHolder

/** The feedback screen's view model: [navigation] holds its arguments and the router they carry. */
class FeedbackViewModel(@JvmField val navigation: MultiRoleHolder)

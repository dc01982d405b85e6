package app.shared2

/** A screen's arguments with the router they carry, under the name the view models use. */
typealias TaggedHolder = io.ktor.websocket.MultiRoleHolder

package host

import events.HostEvent

/** Something that sends host events: through its scope's dispatcher, tagged with the scope owner's id. */
interface Host {
    val scope: HostScope
}

/** The scope a host works in: who owns it and where its events go. */
interface HostScope {
    val owner: HostOwner
    val dispatcher: HostEventDispatcher
}

/** The owner of a host scope, known by its id. */
interface HostOwner {
    val id: String
}

/** Hands an event of a given type on to whoever listens. */
fun interface HostEventDispatcher {
    fun dispatch(type: String, event: HostEvent)
}

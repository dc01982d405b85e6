package app.network.requests

import app.auth.AuthApiClient

// The registered handler runs the call first; the fallback runs when there is no handler or it yields null.
suspend fun defaultHandlerCall(client: AuthApiClient, fallback: suspend () -> Any?) =
    client.clientHolder.get()?.runWithToken(client, fallback) ?: fallback()

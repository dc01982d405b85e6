package app.ui.sync

/** Syncs the screen again: SyncSuspendLambda's body (clears the items, asks the hub for prices, runs SyncEffect). */
fun SyncScreen.sync() {
    SyncSuspendLambda(this, null).invokeSuspend(Unit)
}

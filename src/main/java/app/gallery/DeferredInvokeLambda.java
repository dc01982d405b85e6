/*
 * Builds a click action for a history profile tab. When invoked it reads isRefreshing from the
 * captured HistoryState and, only if that is false, sends TabChanged with the captured profile to
 * the event handler.
 */
package app.gallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.history.ProfileModel;

import app.history2.HistoryState;
import app.history2.TabChanged;

import kotlin.Unit;

public final class DeferredInvokeLambda implements Function0 {

    public final int kind;
    public final HistoryState state;
    public final Function1 onEvent;
    public final ProfileModel profile;

    public DeferredInvokeLambda(HistoryState historyState, Function1 intentHandler, ProfileModel profileModel, int kind) {
        this.kind = kind;
        this.state = historyState;
        this.onEvent = intentHandler;
        this.profile = profileModel;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the same check, so a click made while a refresh is running is dropped,
        // not queued.
        switch (this.kind) {
            case 0:
                if (!this.state.isRefreshing()) {
                    this.onEvent.invoke(new TabChanged(this.profile));
                }
                return Unit.INSTANCE;
            default:
                if (!this.state.isRefreshing()) {
                    this.onEvent.invoke(new TabChanged(this.profile));
                }
                return Unit.INSTANCE;
        }
    }
}

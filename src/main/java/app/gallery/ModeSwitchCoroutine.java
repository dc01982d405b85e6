/*
 * Reports which profile tab the pager shows. The coroutine reads the pager's current page and
 * sends TabSelected with the matching profile to the event handler, in one step without
 * suspending. create and invoke copy the pager state and the handler into a fresh instance tied to
 * the given continuation.
 */
package app.gallery;

import kotlin.coroutines.Continuation;

import core.ResultKt;

import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import app.history.BusinessProfile;
import app.history.PersonalProfile;
import app.history.ProfileModel;

import app.history2.TabSelected;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;

import suspending.SuspendLambda;

public final class ModeSwitchCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final PagerState session;

    public final Function1 onEvent;

    public ModeSwitchCoroutine(PagerState session, Function1 onEvent, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.onEvent = onEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ModeSwitchCoroutine(this.session, this.onEvent, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModeSwitchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        ResultKt.throwOnFailure(it);
        // The page is read when the coroutine body runs, not when the coroutine was created.
        int mode = this.session.getCurrentPage();
        ProfileModel selectedProfile = PersonalProfile.INSTANCE;
        // Only page 1 selects BusinessProfile; page 0 and any other value, such as 2, keep
        // PersonalProfile.
        if (mode != 0 && mode == 1) {
            selectedProfile = BusinessProfile.INSTANCE;
        }
        TabSelected byProfile = new TabSelected(selectedProfile);
        this.onEvent.invoke(byProfile);
        return Unit.INSTANCE;
    }
}

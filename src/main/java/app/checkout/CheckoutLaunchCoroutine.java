/*
 * Holds a family member and a session view model for one deferred step. Calling invoke with a
 * scope and a continuation first builds a fresh copy through create, then runs that copy's
 * invokeSuspend. If the member is non-null, invokeSuspend hands c0_2.z the view model's scope and
 * a lambda that runs SessionStartupJob. A null member makes it return Unit and do nothing else.
 */
package app.checkout;

import app.payment.model.FamilyMember;

import ff0.a_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import lf0.i;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import ti0.c0_2;

public final class CheckoutLaunchCoroutine extends i implements Function2<Object, Object, Object> {
    /**
     * Holds the family member given to the constructor. It may be null, and then invokeSuspend
     * skips the startup job.
     */
    public final FamilyMember store;
    public final SessionViewModel sessionViewModel;

    public CheckoutLaunchCoroutine(Continuation continuation, FamilyMember familyMember, SessionViewModel sessionViewModel) {
        super(2, continuation);
        this.store = familyMember;
        this.sessionViewModel = sessionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and both fields are copied into a new instance tied to
        // the given continuation.
        return new CheckoutLaunchCoroutine(continuation, this.store, this.sessionViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts obj to CoroutineScope and obj2 to Continuation, so arguments of other types throw
        // ClassCastException.
        return ((CheckoutLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.f(obj);
        FamilyMember familyMember = this.store;
        if (familyMember != null) {
            SessionViewModel sessionViewModel = this.sessionViewModel;
            // The lambda ignores its own scope argument and passes only its continuation to
            // SessionStartupJob.run. The view model and member come from the locals above.
            c0_2.z(sessionViewModel.scope, null, null, (Function2<Object, Object, Object>) (scope, cont) -> new SessionStartupJob(sessionViewModel, familyMember).run((Continuation) cont), 3);
        }
        return Unit.INSTANCE;
    }
}

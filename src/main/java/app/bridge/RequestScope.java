/*
 * Coroutine scope tied to one SurfaceRequest. It owns a fresh job, combined with l0_2.b through
 * TripScreens2.plusContext into its context. It hands the request's future j.c a runnable, to run
 * on DirectExecutor, that cancels the scope with the message "SurfaceRequest has been cancelled.".
 * If j.c is null no such runnable is registered. DisposeCallback kind 0 calls the request's c()
 * and completes the job.
 */
package app.bridge;

import viewfinder.SurfaceRequest;

import app.ui4.TripScreens2;

import kotlinx.coroutines.CoroutineScope;
import ti0.c0_2;
import kotlinx.coroutines.CompletableJob;
import ti0.l0_2;

public final class RequestScope implements CoroutineScope {
    public final SurfaceRequest surfaceRequest;
    public final CompletableJob scopeJob;
    public final kotlin.coroutines.CoroutineContext scope;

    public RequestScope(SurfaceRequest surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
        // A new job per request, so completing or cancelling one scope leaves the others
        // untouched.
        CompletableJob job = c0_2.d();
        this.scopeJob = job;
        this.scope = TripScreens2.INSTANCE.plusContext(job, l0_2.b);
        DirectExecutor executor = new DirectExecutor();
        Runnable dispatchRunnable = () -> kotlinx.coroutines.CoroutineScopeKt.cancel(
                this, new java.util.concurrent.CancellationException("SurfaceRequest has been cancelled."));
        s4.h_2 future = surfaceRequest.j.c;
        if (future != null) {
            future.a(dispatchRunnable, executor);
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}

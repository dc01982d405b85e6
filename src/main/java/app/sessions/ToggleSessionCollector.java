/*
 * Suspend lambda that reacts to each Boolean it receives by managing one app state collection job,
 * kept in the collectJob holder of the repository's memory. A true value cancels and clears that
 * job; a false value cancels any current job and stores a new one from collectAppState.
 */
package app.sessions;

import app.state.AppStateStore;

import kotlin.Unit;

public final class ToggleSessionCollector extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Copied from the argument in create and read once per run of invokeSuspend.
     */
    public boolean enabled;

    public final AppStartupHandler handler;

    public ToggleSessionCollector(AppStartupHandler appStartupHandler, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.handler = appStartupHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean value = (Boolean) obj;
        // Unboxing makes a null value throw NullPointerException before any new instance is
        // created.
        value.booleanValue();
        return ((ToggleSessionCollector) create(value, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        ToggleSessionCollector toggleSessionCollector = new ToggleSessionCollector(this.handler, completion);
        toggleSessionCollector.enabled = (Boolean) obj;
        return toggleSessionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        boolean isEnabled = this.enabled;
        AppStartupHandler appStartupHandler = this.handler;
        if (isEnabled) {
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) appStartupHandler.getAppStateRepository().getMemory().collectJob.get();
            if (job != null) {
                job.cancel(null);
            }
            // Clearing the holder means a later false value finds no job to cancel and simply
            // starts a new one.
            appStartupHandler.getAppStateRepository().getMemory().collectJob.set(null);
        } else {
            AppStateStore appStateStore = appStartupHandler.getAppStateRepository();
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) appStateStore.getMemory().collectJob.get();
            if (job != null) {
                job.cancel(null);
            }
            // The old job is cancelled before collectAppState runs, so only the new job is stored
            // afterwards. Repeated false values restart collection each time.
            kotlinx.coroutines.Job newJob = appStartupHandler.collectAppState();
            appStateStore.getMemory().collectJob.set(newJob);
        }
        return Unit.INSTANCE;
    }
}

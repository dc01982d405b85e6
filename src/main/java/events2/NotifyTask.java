/*
 * Runnable that counts users of a MultiTypeHolder and tells its listeners when the holder turns
 * active or inactive. The holder's fields are shared: first is the ExecutorService, second the
 * listener set, which also serves as the lock, third the active flag and fourth the user count.
 * Kind 1 adds a user, kind 0 checks for deactivation, and any other kind releases a user, queuing
 * a kind 0 task when the count drops to zero.
 */
package events2;

import app.metadata.MultiTypeHolder;

import flags.Flags;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class NotifyTask implements Runnable {

    public final int kind;
    public final MultiTypeHolder owner;

    public NotifyTask(MultiTypeHolder owner, int kind) {

        this.kind = kind;
        this.owner = owner;

    }


    private final void activate() {

        // Only the step from 0 to 1 users activates, and only while the flag is off, so a user
        // added while a deactivation is still queued fires no second onActive.
        if (((AtomicLong)this.owner.fourth).incrementAndGet() == 1L && !((AtomicBoolean)this.owner.third).get()) {

            ((AtomicBoolean)this.owner.third).set(true);
            MultiTypeHolder holder = owner;
            // copy the listeners so they are notified outside the lock
            final HashSet listeners;
            synchronized ((HashSet) holder.second) {

                listeners = new HashSet<>((HashSet) holder.second);

            }

            ChangeEvent event = new ChangeEvent(holder);

            for (ChangeListener listener : (HashSet<ChangeListener>) listeners) {
                listener.onActive();
            }

        }
    }



    @Override public final void run() {

        switch (this.kind) {

            case 0: {
                // Deactivation runs only while the flag is on and no user is counted. Listeners get
                // onInactive before the flag is cleared.
                if (((AtomicBoolean)this.owner.third).get() && ((AtomicLong)this.owner.fourth).get() == 0L) {
                    MultiTypeHolder holder = owner;

                    final HashSet listeners;
                    synchronized ((HashSet) holder.second) {
                        listeners = new HashSet<>((HashSet) holder.second);
                    }


                    ChangeEvent event = new ChangeEvent(holder);

                    for (ChangeListener listener : (HashSet<ChangeListener>) listeners) {
                        listener.onInactive();
                    }

                    ((AtomicBoolean)this.owner.third).set(false);
                    int flag = Flags.value;
                } else {
                    return;
                }
                break;
            }

            case 1: {
                activate();
                break;
            }

            default: {
                MultiTypeHolder holder = owner;
                // Deactivation is queued rather than run here; the queued task rechecks the count,
                // so a user added before it runs (count back to 1) cancels it.
                if (((AtomicLong)holder.fourth).decrementAndGet() == 0L) {
                    NotifyTask deactivator = new NotifyTask(holder, 0);
                    ExecutorService execSvc = (ExecutorService) holder.first;
                    execSvc.execute(deactivator);
                }
                break;
            }
        }

    }
}

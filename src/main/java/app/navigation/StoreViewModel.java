/*
 * View model over one upstream. A mode 0 MappedFlow becomes the exposed state collector, and a
 * mode 1 MappedFlow goes with this view model to q_2.u along with the inherited scope. Both
 * backstacks are copied from the DelayProvider.
 */
package app.navigation;

import app.backstack.Backstack;
import app.dispatch2.LazyFlow;
import app.dispatch2.UpstreamCollector;
import app.events3.AddressStore;
import app.events3.ViewModelScope;
import app.providers.DelayProvider;

import wi0.q_2;

public final class StoreViewModel extends ViewModelScope implements AddressStore {
    public final DelayProvider holder;
    public final UpstreamCollector state;
    public final Backstack firstContainer;
    public final Backstack secondContainer;

    public StoreViewModel(UpstreamCollector upstream, DelayProvider holder) {
        this.holder = holder;
        MappedFlow mapped = new MappedFlow(upstream, 0);
        state = new UpstreamCollector(mapped, 8);
        MappedFlow mappedSecond = new MappedFlow(upstream, 1);
        q_2.u(new LazyFlow(mappedSecond, this, 5), scope);
        // Both casts throw ClassCastException if the holder's fields are not Backstack instances.
        firstContainer = (Backstack) holder.primaryBackstack;
        secondContainer = (Backstack) holder.secondaryBackstack;
    }
}

/*
 * View model whose only addition to BaseViewModel is the cancellation hook below.
 */
package app.evvalio;

import app.state.BaseState;
import app.events3.AddressStore;
import app.events3.BaseViewModel;
import coroutines.ChannelFactory;
import app.ui5.AddressListView;

public final class LoadingPresenter extends BaseViewModel
{
    @Override
    public final void cancelAll()
    {
        // Base cancellation runs first, and only then is a ClearErrorEffect launched in scope.
        super.cancelAll();
        ChannelFactory.launch( scope, null, null, new ClearErrorEffect( this, null ), 3 );
    }

    public LoadingPresenter( BaseState base, AddressListView navigator, AddressStore interactor )
    {
        super( base, navigator, interactor );
    }
}

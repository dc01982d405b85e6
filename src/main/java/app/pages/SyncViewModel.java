package app.pages;

import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.state.BaseState;
import app.ui5.AddressListView;

import kotlinx.coroutines.Job;

public final class SyncViewModel extends BaseViewModel {

    /**
     * Null until assigned, because the constructor leaves it unset.
     */
    public Job syncJob;

    public SyncViewModel(BaseState savedStateHandle, AddressListView eventPublisher, AddressStore scope) {
        super(savedStateHandle, eventPublisher, scope);
    }

    /** As the profile confirmation's store: its confirm and dismiss intents. */
    @Override
    public void handleIntent(Object intent) {
        app.confirmation.store.ProfileConfirmationStoreKt.handleConfirmationIntent(this, intent);
    }

    /** Puts the cache's current photos into the state (the camera's: as photos from storage). */
    @SuppressWarnings("unchecked")
    public final void onPhotosChanged(java.util.List<?> photos) {
        if (stateFlow.getValue() instanceof app.camera.state.CameraState2) {
            dispatch(new app.camera.state.FetchPhotosFromStorage((java.util.List<app.photo2.Photo>) photos));
            return;
        }
        dispatch(new app.garraren.AddPhotos(new java.util.ArrayList<Object>(photos)));
    }
}

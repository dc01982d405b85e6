package app.profile;

import app.events3.AddressStore;
import app.events3.BaseViewModel;
import app.state.BaseState;
import app.ui5.AddressListView;

/**
 * The profile screen's view model; its intents are handled by ReceiverDispatcher kind 10. The
 * order-waiting sheet's store is one too (its clear lambda, ViewModelActionLambda 6, takes this type).
 */
public class ProfileViewModel extends BaseViewModel {

    public ProfileViewModel(BaseState savedStateHandle, AddressListView eventPublisher, AddressStore scope) {
        super(savedStateHandle, eventPublisher, scope);
    }

    /**
     * The profile's intents: its back arrow and the system back leave it; leaving the account (or deleting it) asks for confirmation first; the
     * settings' language row opens the language choice; the name row opens the change-profile sheet, which calls
     * back {@link #onProfileInfoChanged} once saved.
     */
    @Override
    public void handleIntent(Object intent) {
        profileflow.ProfileStore store = (profileflow.ProfileStore) interactor;
        if (intent == profileui.LogoutClicked.INSTANCE) {
            store.confirm(app.profilemode.ProfileModeA.INSTANCE);
        } else if (intent == profileui.DeleteClicked.INSTANCE) {
            store.confirm(app.profilemode.ProfileModeB.INSTANCE);
        } else if (intent instanceof panels.SectionClicked && "language".equals(((panels.SectionClicked) intent).getSection())) {
            store.openLanguage();
        } else if (intent == profileui.ProfileBackClicked.INSTANCE) {
            store.exit();
        } else if (intent == profileui.ProfileEditClicked.INSTANCE) {
            String name = ((app.profile.state.ProfileUiState) state.getValue()).getProfileInfoUiModel().getName();
            store.openEdit(name, new app.dispatch2.NoArgReference(0, this, ProfileViewModel.class, "onProfileInfoChanged", "onProfileInfoChanged()V", 0, 4));
        }
    }

    /** Shows a freshly loaded profile. */
    public final void showProfile(profile.ProfileInfoUiModel profile) {
        dispatch(new profileui.ProfileLoaded(profile));
    }

    /** Called back by the profile edit screen once the profile was saved: reloads it (the cached user and the client settings). */
    public final void onProfileInfoChanged() {
        ti0.c0_2.z(scope, null, null, new profilescreen.LoadProfile(this, null), 3);
    }
}

package jalmetro;

import app.navigation.router.RouterHolder;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

/**
 * Keeps the RouterHolder it is given in a final field.
 */
public final class JalmeTroModel extends ViewModelScope implements AddressStore {
    public final RouterHolder model;

    public JalmeTroModel(RouterHolder datePickerStore) {
        this.model = datePickerStore;
    }
}

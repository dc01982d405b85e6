package jalmetro;

import app.datepicker.mvi.DatePickerStore;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

/**
 * Keeps the DatePickerStore it is given in a final field.
 */
public final class JalmeTroModel extends ViewModelScope implements AddressStore {
    public final DatePickerStore model;

    public JalmeTroModel(DatePickerStore datePickerStore) {
        this.model = datePickerStore;
    }
}

/*
 * Scope object that serves as an AddressStore and keeps the ConfirmRentEndFlow and ActionHandler
 * it is given in final fields, adding no behavior of its own.
 */
package app.navigation.dependencies;

import app.settings.ConfirmRentEndFlow;

import app.dispatch5.ActionHandler;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

public final class QrScannerModel extends ViewModelScope implements AddressStore {
    public final ConfirmRentEndFlow repository;
    public final ActionHandler scanner;

    public QrScannerModel(ConfirmRentEndFlow confirmRentEndFlow, ActionHandler actionHandler) {
        this.repository = confirmRentEndFlow;
        this.scanner = actionHandler;
    }
}

/*
 * ActionButton subtype holding one InputField reference, set once at construction.
 */
package app.model.state;

import app.ui5.ActionButton;

import app.rennero.InputField;

public final class ModelResult extends ActionButton {
    public final InputField model;

    public ModelResult(InputField model) {
        this.model = model;
    }
}

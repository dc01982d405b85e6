/*
 * State holding one InputField reference, fixed when the state is built.
 */
package app.model.state;

import app.rennero.InputField;

public final class ModelState extends RelativeHorizontalSegment {

    public final InputField model;

    public ModelState(InputField model) {
        this.model = model;
    }
}

/*
 * Details input holding one immutable text set at construction.
 */
package app.rennero;

import app.ui4.DetailsInput;

public final class LabelField extends DetailsInput {
    public final String text;

    public LabelField(String text) {
        this.text = text;
    }
}

/*
 * Details input holding one immutable text set at construction.
 */
package app.rennero;

import app.ui4.DetailsInput;

public final class PlaceName extends DetailsInput {
    public final String text;

    public PlaceName(String text) {
        this.text = text;
    }
}

/*
 * Order-row content whose text is the string given at construction, returned unchanged.
 */
package app.rennero;

import app.ui4.OrderRowContent;

public final class DestinationLabel extends OrderRowContent {
    public final String value;

    public DestinationLabel(String value) {
        this.value = value;
    }

    @Override
    public final String getText() {
        return value;
    }
}

/*
 * Wraps a fixed string as order-row content; getText returns that string unchanged.
 */
package app.rennero;

import app.ui4.OrderRowContent;

public final class CityLabel extends OrderRowContent {
    public final String value;

    public CityLabel(String value) {
        this.value = value;
    }

    @Override
    public final String getText() {
        return value;
    }
}

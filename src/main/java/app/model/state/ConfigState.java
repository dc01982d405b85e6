/*
 * State holding one OrderRowContent reference, set once in the constructor.
 */
package app.model.state;

import app.ui4.OrderRowContent;

public final class ConfigState extends RelativeHorizontalSegment {
    public final OrderRowContent config;

    public ConfigState(OrderRowContent config) {
        this.config = config;
    }
}

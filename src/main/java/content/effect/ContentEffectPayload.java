/*
 * HistoryScreen subtype holding a single PayloadHolder, set once at construction.
 */
package content.effect;

import app.ui5.HistoryScreen;

import payload.PayloadHolder;

public final class ContentEffectPayload extends HistoryScreen {
    public final PayloadHolder payload;

    public ContentEffectPayload(final PayloadHolder payload) {
        this.payload = payload;
    }
}

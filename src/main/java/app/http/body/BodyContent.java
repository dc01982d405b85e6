/*
 * Abstract outgoing-content subtype that adds nothing beyond a public constructor.
 */
package app.http.body;

public abstract class BodyContent extends OutgoingContent {
    public BodyContent() {
        super();
    }
}

/*
 * CommentText subtype that carries a destination label string.
 */
package app.ticket;

import app.bonuses3.CommentText;

public final class DestinationLabel extends CommentText {
    public final String label;

    public DestinationLabel(String label) {
        this.label = label;
    }
}

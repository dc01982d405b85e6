/*
 * CommentText subtype that carries a departure label string.
 */
package app.ticket;

import app.bonuses3.CommentText;

public final class DepartureLabel extends CommentText {
    public final String label;

    public DepartureLabel(String label) {
        this.label = label;
    }
}

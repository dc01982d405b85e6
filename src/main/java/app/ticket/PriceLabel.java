package app.ticket;

import app.bonuses3.CommentText;

/**
 * Comment text that holds the price typed into a draft ticket's price offer.
 */
public final class PriceLabel extends CommentText {
    public final String label;

    public PriceLabel(String label) {
        this.label = label;
    }
}

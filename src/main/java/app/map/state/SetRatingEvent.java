/*
 * State action carrying one int, rating, with no range check.
 */
package app.map.state;

public final class SetRatingEvent extends StateAction {

    public final int rating;

    public SetRatingEvent(int rating) {
        this.rating = rating;
    }
}

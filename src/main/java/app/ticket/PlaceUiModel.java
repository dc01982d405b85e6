/*
 * Abstract place with an address, a title and a PositionUiModel position.
 */
package app.ticket;

public abstract class PlaceUiModel {
    public abstract String getAddress();

    public abstract PositionUiModel getPosition();

    public abstract String getTitle();
}

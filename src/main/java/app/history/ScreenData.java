/*
 * Abstract contract for screen content: lists of items and links, plus a title and a subtitle.
 */
package app.history;

import java.util.List;

public abstract class ScreenData {
    public abstract List getItems();
    public abstract List getLinks();
    public abstract String getTitle();
    public abstract String getSubtitle();
}

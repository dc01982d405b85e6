package app.zone;

import functions.ClickAction;
import functions.SuspendFunction2;

/**
 * Title, subtitle, description and action text of one zone notice.
 */
public interface ZoneInfo {
    ClickAction getIcon();
    SuspendFunction2 getSubtitle();
    SuspendFunction2 getActionText();
    ClickAction getPicture();
    SuspendFunction2 getDescription();
    SuspendFunction2 getTitle();
}

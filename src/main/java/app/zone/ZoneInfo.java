package app.zone;

import functions.ClickAction;
import kotlin.jvm.functions.Function2;

/**
 * Title, subtitle, description and action text of one zone notice.
 */
public interface ZoneInfo {
    ClickAction getIcon();
    Function2 getSubtitle();
    Function2 getActionText();
    ClickAction getPicture();
    Function2 getDescription();
    Function2 getTitle();
}

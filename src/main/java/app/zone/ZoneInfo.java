package app.zone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Title, subtitle, description and action text of one zone notice.
 */
public interface ZoneInfo {
    Function0 getIcon();
    Function2 getSubtitle();
    Function2 getActionText();
    Function0 getPicture();
    Function2 getDescription();
    Function2 getTitle();
}

/*
 * Holds nullToEmpty, which copies a non-empty string and turns null or an empty string into an
 * empty string, judged by TextUtils.isEmpty.
 */
package app.text3;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class TextUtil
{
    public static final int  ZERO    = 0;

    static
    {
        // The compiled pattern is not kept.
        Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");
    }

    public static String nullToEmpty(final String value)
    {
        // The 512 capacity is only a starting size, so longer values are still appended in full;
        // for example, null gives "" and "abc" gives "abc".
        final StringBuilder sb = new StringBuilder(512);
        if (!TextUtils.isEmpty(value))
        {
            sb.append(value);
        }
        return sb.toString();
    }
}

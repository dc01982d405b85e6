package text.layout;

import android.text.Spannable;

/** Base class for {@link Spannable} implementations. */
public abstract class SpannableContent implements Spannable {
}

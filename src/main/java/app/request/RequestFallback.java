/*
 * Abstract accessors for a fallback drawable and an ImageRequest.
 */
package app.request;

import android.graphics.drawable.Drawable;

public abstract class RequestFallback {
    public abstract Drawable getFallbackDrawable();

    public abstract ImageRequest getRequestData();
}

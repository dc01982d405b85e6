/*
 * Keeps a map from image names to LottieImageAsset objects and sets bitmaps on them under one
 * static lock that every instance shares. The constructor takes the application context from the
 * callback when the callback is a View, and otherwise leaves context null. The imageFolder field
 * is always null.
 */
package app.lottie.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;

import java.util.Map;

public final class LottieImageManager {
    public static final Object LOCK = new Object();
    public final Map imageAssets;
    public final String imageFolder;
    public final Context context;

    public LottieImageManager(Drawable.Callback callback, Map map) {
        Context applicationContext = null;
        String str = null;
        if (!TextUtils.isEmpty(str)) {
            throw null;
        }
        this.imageFolder = str;
        this.imageAssets = map;
        if (callback instanceof View) {
            applicationContext = ((View) callback).getContext().getApplicationContext();
        }
        this.context = applicationContext;
    }

    public final void setBitmap(String imageName, Bitmap bitmap) {
        Object object = LOCK;
        synchronized (object) {
            ((LottieImageAsset) this.imageAssets.get(imageName)).setBitmap(bitmap);
        }
    }
}

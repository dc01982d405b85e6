/*
 * Lazily builds one ImageLoader and keeps it in a static volatile field, so every later caller
 * gets that same instance.
 */
package app.image.loader;

import android.content.Context;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

public final class ImageLoaderSingleton {

    public static final ImageLoaderSingleton INSTANCE = new ImageLoaderSingleton();

    public static volatile ImageLoader imageLoader;

    public static final ImageLoader getImageLoader(Context context) {
        // The volatile read skips the lock once a loader exists. The second read inside the lock
        // stops two threads that both saw null from each building a loader.
        ImageLoader loader = imageLoader;
        if(loader == null) {
            synchronized(ImageLoaderSingleton.INSTANCE) {
                loader = imageLoader;
                if(loader == null) {
                    Context app = context.getApplicationContext();
                    // An application context that is an ImageLoaderFactory supplies the loader
                    // through newImageLoader. Any other context gets a default Builder.
                    ImageLoaderFactory provider = app instanceof ImageLoaderFactory ? (ImageLoaderFactory)app : null;
                    // The default Builder receives the caller's context rather than the
                    // application context.
                    loader = provider == null ? new ImageLoader.Builder(context).build() : provider.newImageLoader();
                    imageLoader = loader;
                }
            }
        }
        return loader;
    }
}

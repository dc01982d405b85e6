package app.image.loader;

import android.content.Context;

import builder.Builder;

import com.galvivo.App;

public final class ImageLoaderSingleton {

    public static final ImageLoaderSingleton INSTANCE = new ImageLoaderSingleton();

    public static ImageLoader imageLoader;

    public static final ImageLoader getImageLoader(Context context) {
        // The unlocked read skips the monitor once a loader exists. The second read under the lock
        // keeps two threads from both building one.
        ImageLoader loader = imageLoader;
        if(loader == null) {
            synchronized(ImageLoaderSingleton.INSTANCE) {
                loader = imageLoader;
                if(loader == null) {
                    Context app = context.getApplicationContext();
                    // An application context that is an AddressType supplies the loader through
                    // buildConfig. Any other context gets a default Builder.
                    AddressType provider = app instanceof AddressType ? (AddressType)app : null;
                    loader = provider == null ? new Builder(context).build() : ((App)provider).buildConfig();
                    imageLoader = loader;
                }
            }
        }
        return loader;
    }
}

/*
 * Turns a requested File into a cache key: its path, plus ":" and its last-modified time when
 * includeModified is set, so an edited file gets a new key.
 */
package app.files2;

import coil.request.Options;
import java.io.File;

public final class FileKeyMapper implements CacheKeyer {
    public final boolean includeModified;

    public FileKeyMapper(boolean includeModified) {

        this.includeModified = includeModified;
    }

    @Override
    public final String key(Object requested, Options requestContext) {

        final File it = (File) requested;

        return this.includeModified ?
                it.getPath() + ":" + it.lastModified() :
                it.getPath();
    }
}

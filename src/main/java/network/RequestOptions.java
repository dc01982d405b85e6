/*
 * Request switches plus an extras value, with two constructors.
 */
package network;

import java.io.Serializable;
import java.util.ArrayList;

public final class RequestOptions {

    public boolean useCache;
    public boolean allowRedirects;
    public boolean retryOnFailure;
    public Serializable extras;

    public RequestOptions() {
        useCache = true;
        allowRedirects = true;
        retryOnFailure = true;
        extras = new ArrayList<>(4);
        new ArrayList<>(4);
    }

    /**
     * Leaves every flag false and extras null, unlike the no-argument constructor with its true
     * flags and empty list.
     */
    public RequestOptions(int unused) {
    }
}

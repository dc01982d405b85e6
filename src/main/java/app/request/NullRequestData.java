/*
 * Singleton that build places as the request data when no data was set.
 */
package app.request;

public final class NullRequestData {
    public static final NullRequestData INSTANCE;

    static {
        INSTANCE = new NullRequestData();
    }

    @Override
    public String toString() {
        return "coil.request.NullRequestData";
    }
}

/*
 * Immutable pair of a name string and an integer version.
 */
package app.appset;

public final class NamedVersion {

    public final String name;
    public final int version;

    public NamedVersion(String str, int i) {
        this.name = str;
        this.version = i;
    }
}

/*
 * Content holding one name string, set once at construction.
 */
package values;

public final class NameContent extends Content {

    public final String name;

    public NameContent(String str) {
        this.name = str;
    }
}

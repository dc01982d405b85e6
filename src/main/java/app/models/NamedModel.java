/*
 * An immutable AddressType subclass that carries one string value set at construction.
 */
package app.models;

public final class NamedModel extends AddressType
{
    public final String value;

    public NamedModel(String str) {
        this.value = str;
    }
}

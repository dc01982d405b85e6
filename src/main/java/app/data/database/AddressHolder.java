/*
 * Provides one shared instance, created when the class first loads; the class declares nothing
 * else.
 */
package app.data.database;

public final class AddressHolder {
    public static final AddressHolder INSTANCE = new AddressHolder();
}

/*
 * Address state variant that holds one immutable string value, given at construction.
 */
package app.address.state;

public final class AddressStateValue extends AddressStateBase {

    public final String value;

    public AddressStateValue(String str) {
        this.value = str;
    }
}

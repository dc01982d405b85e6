/*
 * Address form state that carries one immutable text string, set at construction.
 */
package app.address.state;

public final class AddressStateText extends AddressFormState {

    public final String text;

    public AddressStateText(String str) {
        this.text = str;
    }
}

/*
 * App event carrying a String phone, stored exactly as passed.
 */
package app.map.state;

public final class SetSupportPhoneEvent extends AppEvent {

    public final String phone;

    public SetSupportPhoneEvent(String phone) {
        this.phone = phone;
    }
}

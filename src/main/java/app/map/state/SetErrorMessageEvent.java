/*
 * State action carrying a String message, stored as given, null included.
 */
package app.map.state;

public final class SetErrorMessageEvent extends StateAction {

    public final String message;

    public SetErrorMessageEvent(String message) {
        this.message = message;
    }
}

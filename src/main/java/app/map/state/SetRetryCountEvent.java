/*
 * App event holding one int, retries, accepted without any bounds check.
 */
package app.map.state;

public final class SetRetryCountEvent extends AppEvent {

    public final int retries;

    public SetRetryCountEvent(int retries) {
        this.retries = retries;
    }
}

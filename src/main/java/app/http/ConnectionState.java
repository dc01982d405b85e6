/*
 * Pairs an f0_2 client with a ConnectionListener in two final fields that are set once by the
 * constructor.
 */
package app.http;

import oj0.f0_2;

public final class ConnectionState {
    public final f0_2 client;
    public final ConnectionListener listener;

    public ConnectionState(f0_2 client, ConnectionListener listener) {
        this.client = client;
        this.listener = listener;
    }
}

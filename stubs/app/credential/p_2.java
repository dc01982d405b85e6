// Stand-in for app.credential.p_2, which no registry serves under this name: the Firelog transport options object (enableFirelog and the event type both set).
package app.credential;

public final class p_2 {
    public final boolean enableFirelog = true;
    public final int firelogEventType = 1;
}

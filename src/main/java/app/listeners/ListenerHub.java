/*
 * Registers listeners into an h8.a_2 list holder through addIfAbsent, then calls the holder's c
 * after every addition.
 */
package app.listeners;

public final class ListenerHub implements Listener {

    public final h8.a_2 listenerList = new h8.a_2(new o7.a_2[0]);

    static {
        // Result is not used.
        System.currentTimeMillis();
    }

    @Override
    public final void addListener(o7.a_2 listener) {
        h8.a_2 list = this.listenerList;
        list.b.addIfAbsent(listener);
        list.c();
    }
}

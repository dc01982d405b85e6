/*
 * Accepts an o7.a_2 listener through one registration method.
 */
package app.listeners;

public interface Listener {
    void addListener(o7.a_2 listener);
}

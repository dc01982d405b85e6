/*
 * Callback contract: deliver receives a raw list; flush takes no arguments.
 */
package app.listener;

import java.util.List;

public interface BatchListener {
    void deliver(List items);

    void flush();
}

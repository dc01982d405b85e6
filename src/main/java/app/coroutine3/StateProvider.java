/*
 * Interface for anything that exposes a StateStream through a single state method.
 */
package app.coroutine3;

import app.coroutine5.StateStream;

public interface StateProvider {
    StateStream state();
}

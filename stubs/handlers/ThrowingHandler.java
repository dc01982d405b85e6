// Stands in for an encoding library's two-argument handler (a key and its value) under the name the
// code uses for it; the app's implementations refuse every call.
package handlers;

public interface ThrowingHandler {
    void handle(Object key, Object value);
}

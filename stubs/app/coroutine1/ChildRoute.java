// Stands in for kotlin.Pair under the R8 name the map's pickup-point job reaches it by, with the
// fields (first, second) that the shrunk build made public; toPair hands it on to the real Pair.
package app.coroutine1;

public final class ChildRoute {
    public final Object first;
    public final Object second;

    public ChildRoute(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(first, second);
    }
}

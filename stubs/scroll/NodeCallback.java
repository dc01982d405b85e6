// Stands in for the Compose callback that takes each scrollable candidate found.
package scroll;

public interface NodeCallback {
    void invoke(ScrollableNodeInfo info);
}

/*
 * Called by NotifyTask when its holder becomes active or inactive.
 */
package events2;

public interface ChangeListener {
    void onActive();
    void onInactive();
}

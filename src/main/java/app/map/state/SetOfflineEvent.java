/*
 * App event carrying a single boolean, offline, read from the field.
 */
package app.map.state;

public final class SetOfflineEvent extends AppEvent {

    public final boolean offline;

    public SetOfflineEvent(boolean offline) {
        this.offline = offline;
    }
}

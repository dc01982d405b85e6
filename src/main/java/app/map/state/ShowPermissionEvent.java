/*
 * App event holding one MapTypeOption, stored in the field permission.
 */
package app.map.state;

import maptype.MapTypeOption;

public final class ShowPermissionEvent extends AppEvent {

    public final MapTypeOption permission;

    public ShowPermissionEvent(MapTypeOption permission) {
        this.permission = permission;
    }
}

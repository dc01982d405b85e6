/*
 * Label whose getTag hands back the stored text as it is, with no formatting.
 */
package app.labels;

import app.permission.PermissionHelper;

public final class ValueLabel extends PermissionHelper {
    public final String text;

    public ValueLabel(String text) {
        this.text = text;
    }

    @Override
    public final String getTag() {
        return text;
    }


}

/*
 * Label whose tag is exactly the text it was built with, returned unchanged.
 */
package app.labels;

import app.permission.PermissionHelper;

public final class TextLabel extends PermissionHelper {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    @Override
    public final String getTag() {
        return text;
    }
}

/*
 * Request body whose length and source are fixed at construction. The content type is parsed again
 * from the stored text on every call.
 */
package net.renvanix.call;

import app.filesystem.DataSource;
import app.filesystem.Label;
import app.ui5.UiHelpers;

import java.util.regex.Pattern;

import net.renvanix.model.Body2;
import net.renvanix.model.Payload;

public final class StringBody extends Body2 {
    public final String text;
    public final long length;
    public final Label mediaType;

    public StringBody(String text, long length, Label mediaType) {
        this.text = text;
        this.length = length;
        this.mediaType = mediaType;
    }

    @Override
    public final long getContentLength() {
        return length;
    }

    @Override
    public final Payload getContentType() {
        String text = this.text;
        // A null text gives a null content type; otherwise the result of
        // UiHelpers.parseMediaTypeOrNull on the text is returned.
        if (text != null) {
            Pattern pattern = Payload.PATTERN;
            return UiHelpers.parseMediaTypeOrNull(text);
        }
        return null;
    }

    @Override
    public final DataSource getSource() {
        // Returns the mediaType passed to the constructor as the body's source.
        return mediaType;
    }
}

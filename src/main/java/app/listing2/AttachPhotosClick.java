/*
 * Payload-free UI event used through the shared INSTANCE; equality is by type alone, so every
 * AttachPhotosClick equals INSTANCE and hashes to one fixed value.
 */
package app.listing2;

public final class AttachPhotosClick extends UiEvent {
    public static final AttachPhotosClick INSTANCE = new AttachPhotosClick();

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof AttachPhotosClick;
        }
        return true;
    }

    public final int hashCode() {
        return 1537186465;
    }

    public final String toString() {
        return "AttachPhotosClick";
    }
}

/*
 * Holds one submission comment, and equality and hashing use only that string.
 */
package app.model3;

import app.surface.RequestFactory;

public final class SubmissionDetailsSharedModel {
    public final String comment;

    public SubmissionDetailsSharedModel(String comment) {
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmissionDetailsSharedModel)) {
            return false;
        }
        SubmissionDetailsSharedModel submissionDetailsSharedModel = (SubmissionDetailsSharedModel) obj;
        // Calls equals on this object's comment directly, so the comment must be non-null here and
        // in hashCode.
        return this.comment.equals(submissionDetailsSharedModel.comment);
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, matching equals, which compares only the comment.
        return this.comment.hashCode();
    }

    @Override
    public final String toString() {
        // The text form lists entrance, flat and comment, and the first two always print as null.
        StringBuilder sb = new StringBuilder("SubmissionDetailsSharedModel(entrance=");
        sb.append((String) null);
        sb.append(", flat=");
        sb.append((String) null);
        sb.append(", comment=");
        return RequestFactory.appendValue(this.comment, ")", sb);
    }
}

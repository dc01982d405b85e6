/*
 * Wraps a raw resource id as a value: equality and hash use resId only, and toString builds
 * "RawRes(resId=...)" through Errors.buildWithLong.
 */
package animation.state;

import errors.Errors;

public final class RawResource {
    public final int resId;

    public RawResource(int resId) {
        this.resId = resId;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof RawResource) && this.resId == ((RawResource) obj).resId;
    }

    public final int hashCode() {
        return this.resId;
    }

    public final String toString() {
        return Errors.buildWithLong(this.resId, ")", new StringBuilder("RawRes(resId="));
    }
}

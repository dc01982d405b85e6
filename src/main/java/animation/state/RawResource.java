package animation.state;

import util.RequestFactory;

public final class RawResource {
    public final int resId;

    public RawResource(int resId) {
        this.resId = resId;
    }

    public final boolean equals(Object obj) {
        // Equal when resource ids match; the hash is the id, consistent with this.
        return (obj instanceof RawResource) && this.resId == ((RawResource) obj).resId;
    }

    public final int hashCode() {
        return this.resId;
    }

    public final String toString() {
        return RequestFactory.buildString(new StringBuilder("RawRes(resId="), this.resId, ")");
    }
}

/*
 * View intent setting a loading flag; equality returns at once on identity, then needs the same
 * type and the same isLoading value, and hashing follows Boolean.hashCode.
 */
package app.listing2;

public final class SetIsLoading extends ViewIntent {
    public final boolean isLoading;

    public SetIsLoading(boolean z) {
        this.isLoading = z;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof SetIsLoading) && this.isLoading == ((SetIsLoading) other).isLoading;
        }
        return true;
    }

    public final int hashCode() {
        return this.isLoading ? 1231 : 1237;
    }

    public final String toString() {
        return "SetIsLoading(isLoading=" + this.isLoading + ")";
    }
}

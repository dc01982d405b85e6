// Stand-in for androidx.compose.foundation.lazy.layout.a_2, an R8 name whose library class is not
// identified: the app only builds it around an exception's numeric code (app.error), and nothing
// reads it back, so it keeps that one long value.
package androidx.compose.foundation.lazy.layout;

public final class a_2 {
    public final long value;

    public a_2(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

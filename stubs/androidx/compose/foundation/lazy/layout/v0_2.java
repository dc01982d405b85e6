// Stand-in for a Compose foundation lazy-layout internal (R8 name v0_2) that the R8-merged dispose callback
// app.bridge.DisposeCallback marks on dispose: only the flag it sets.
package androidx.compose.foundation.lazy.layout;

public final class v0_2 {
    public boolean f;
}

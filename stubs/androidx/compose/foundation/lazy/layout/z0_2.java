// Stand-in for a Compose foundation lazy-layout internal (R8 name z0_2) that the R8-merged dispose callback
// app.bridge.DisposeCallback clears on dispose: only the field it clears.
package androidx.compose.foundation.lazy.layout;

public final class z0_2 {
    public Object c;
}

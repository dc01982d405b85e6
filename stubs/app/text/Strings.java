// Stands in for kotlin.jvm.internal.Intrinsics.stringPlus under the name R8 gave it in app.text: concat joins the
// string with the text of the value ("null" for either one that is null).
package app.text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}

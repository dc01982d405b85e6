// Stand-in for the Compose layout constant holder R8 named o3.b1_2: imagefit.TransformLambda reads its int a
// (a class-initialisation read R8 left behind) and uses the value nowhere.
package o3;

public final class b1_2 {
    public static final int a = 0;

    private b1_2() {
    }
}

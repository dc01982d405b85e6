package app.selection;

public abstract class SelectionStyleProvider {
    /**
     * The initial value is read from RideType.styleDefault when this class initializes.
     */
    public static final androidx.compose.runtime.b0_2 defaultStyle = new androidx.compose.runtime.b0_2(RideType.styleDefault);
}

/*
 * Holds one static composable lambda, built at class load through n2.N2.b_2 from
 * RegistrationCodeErrorContentKt's registration code error content.
 */
package app.ui.components2;

public abstract class ProgressIndicatorDefaults {

    public static final androidx.compose.runtime.internal.ComposableLambda defaultProgressStyle = n2.N2.b_2(RegistrationCodeErrorContentKt.getRegistrationCodeErrorContent(), false, 92373358);
}

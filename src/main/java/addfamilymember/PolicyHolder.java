/*
 * Wraps the add-member screen content into one ComposableLambda, built once when the class loads.
 */
package addfamilymember;

public abstract class PolicyHolder {
    public final static androidx.compose.runtime.internal.ComposableLambda policy;
    static {
        Object content = AddMemberScreenKt.getAddMemberScreen();
        policy = n2.N2.b_2(content, false, -2047104519);
    }
}

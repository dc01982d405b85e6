package addfamilymember;

public abstract class PolicyHolder {
    public final static n2.b_2 policy;
    static {
        PolicyContent content = PolicyContent.INSTANCE;
        // Built once at class load around PolicyContent.INSTANCE with a fixed integer argument.
        policy = new n2.b_2(content, false, -2047104519);
    }
}

package galtador;

public abstract class SharedFlowKeys {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final lambdas.ComposableLambda DefaultKey = new lambdas.ComposableLambda(LocationButtonContent.instance, false, 854473038);
}

package app.compose.lazy;

// Exposes the protected class context of the current call stack.
public final class CallerClassResolver extends SecurityManager
{
    /**
     * Made public so code outside the subclass can read the call stack.
     */
    @Override
    public final Class[] getClassContext() {
        return super.getClassContext();
    }
}

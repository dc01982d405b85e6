package app.provider;

import app.auth.ServiceFactory;

import androidx.compose.runtime.b0_2;

public abstract class DefaultStateHolder {
    public static final b0_2 state;

    static {
        // The state is built once at class load and shared by every reader.
        ServiceFactory keepAliveFactory = new ServiceFactory(24);
        b0_2 initialState = new b0_2(keepAliveFactory);
        state = initialState;
    }
}

package app.compose.screen;

import app.sheet3.StateSupplier;

import ff0.p_2;

public abstract class DispatcherHolder {
   /**
    * Created once at class load and shared through this static field.
    */
   public static final p_2 dispatcher = ff0.a_2.d(new StateSupplier(14));
}

package app.screen;

import app.auth.ServiceFactory;
import app.backstack.KeepAliveComponent;

public abstract class ContainerProvider {

      public static final kotlin.Lazy containerLazy$delegate = ff0.a_2.d(
            new ServiceFactory(7)
      );

      /**
       * Returns the value held by containerLazy$delegate, which is built from ServiceFactory(7),
       * cast to KeepAliveComponent.
       */
      public static final KeepAliveComponent getContainer() {
            return (KeepAliveComponent) containerLazy$delegate.getValue();
      }

      /** The same screen, as the openers that read its route take it. */
      public static final ScreenRoute get() {
            return new ScreenRoute(getContainer());
      }
}

package app.intercity.address;

import app.screens.ScreenFactory;
import app.stdlib.Lazy;
import app.stdlib.ResultKt;

public abstract class DefaultActionHolder {
    /**
     * A single static Lazy around ScreenFactory(3), shared by every user of this holder.
     */
    public static final Lazy defaultAction = ResultKt.lazy(new ScreenFactory(3));
}

package app.events3;

import app.ui4.TripScreens2;
import ti0.c0_2;
import ti0.l0_2;
import kotlinx.coroutines.CoroutineScope;

public abstract class ViewModelScope {
    /**
     * Created once per instance, when the object is constructed, and never replaced.
     */
    public final CoroutineScope scope = c0_2.c(TripScreens2.plusContext(c0_2.f(), l0_2.a));
}

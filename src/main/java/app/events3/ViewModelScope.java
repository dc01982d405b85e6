/*
 * Each instance builds its own CoroutineScope once, in a field initializer.
 */
package app.events3;

import ti0.c0_2;
import ti0.l0_2;
import kotlinx.coroutines.CoroutineScope;

public abstract class ViewModelScope {
    public final CoroutineScope scope = c0_2.c(c0_2.f().plus(l0_2.a));
}

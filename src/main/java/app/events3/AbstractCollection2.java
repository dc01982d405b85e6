package app.events3;

/**
 * A view model scope under the name some screens' view models extend: the same coroutine scope,
 * created once per instance.
 */
public abstract class AbstractCollection2 extends ViewModelScope {
}

package presentation

import app.events3.ViewModelScope

/** A presenter's base: the coroutine scope its work runs in (app.events3.ViewModelScope). */
abstract class ViewModel : ViewModelScope()

package callbacks

/** A LaunchedEffect block as the compiled screens build it: a suspend function of the effect's scope. */
typealias EffectBlock = Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>

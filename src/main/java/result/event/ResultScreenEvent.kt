package result.event

/** An intent of the result screen. */
sealed interface ResultScreenEvent

object ResultClosed : ResultScreenEvent

object ResultReload : ResultScreenEvent

class ResultOptionSelected(@JvmField val option: Any?) : ResultScreenEvent

/** The action that closes the result. */
object CloseResult

/** The action that asks for the result again. */
object RetryResult

/** The effect that hides the result. */
object HideResult

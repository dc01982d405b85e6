package tasks

/** A suspend job handed on as a value (the payments loader wraps its use case in one before running it). */
class SuspendTask(val task: Any)

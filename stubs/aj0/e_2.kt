// Stands in for kotlinx.coroutines.scheduling's IO dispatcher class (the type of Dispatchers.IO) under
// R8's name; that class is internal, so the name stands for the CoroutineDispatcher it is.
package aj0

typealias e_2 = kotlinx.coroutines.CoroutineDispatcher

// Stands in for kotlinx.coroutines' ThreadContextElement (an element that saves and restores thread state).
package contextelements

typealias StatefulContextElement = kotlinx.coroutines.ThreadContextElement<*>

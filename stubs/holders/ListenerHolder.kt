// Stand-in for a library holder of one listener under the name the R8-merged dispose group clears it by
// (holders.ListenerHolder): listener = the registered listener, null once disposed.
package holders

open class ListenerHolder {
    @JvmField var listener: Any? = null
}

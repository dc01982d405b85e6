/*
 * Three sheet positions; StateObserverCoroutine runs its close callback only on Closed.
 */
package app.bottomsheet;

public enum SheetValue {
    Closed,
    Open,
    Expanded
}

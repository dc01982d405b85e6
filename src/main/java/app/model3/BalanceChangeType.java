/*
 * Names three balance change kinds: a total figure, an increase, and a decrease.
 */
package app.model3;

public enum BalanceChangeType {
    TOTAL_BALANCE,
    INCREASE,
    DECREASE
}

/*
 * Twelve profile menu entries; each ordinal follows declaration order, so reordering them changes
 * the ordinals.
 */
package app.model2;

public enum ProfileMenuItem {
    PROFILE,
    TELRONO,
    ADVERTISEMENT,
    BONUSES,
    PAYMENT,
    ACCOUNTS,
    FAVORITE_ADDRESSES,
    SUPPORT,
    HISTORY,
    INFORMATION,
    BECOME_DRIVER,
    ADS;
}

/*
 * The two kinds of address a value can be: departure or destination.
 */
package address;

public enum AddressType {
    DEPARTURE, DESTINATION
}

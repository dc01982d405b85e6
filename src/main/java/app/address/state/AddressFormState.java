/*
 * Abstract base for address form states, carried as mvi Action values.
 */
package app.address.state;

import mvi.Action;

public abstract class AddressFormState extends Action {
}

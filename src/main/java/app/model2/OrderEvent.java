/*
 * Marker interface with no methods; implementing it only adds the type.
 */
package app.model2;

public interface OrderEvent {

}

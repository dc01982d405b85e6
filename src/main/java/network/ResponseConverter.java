/*
 * Turns a t_2 packet into a ResponseAdapter or throws AdapterException.
 */
package network;

import adapters.AdapterException;

import io.ktor.utils.io.internal.t_2;

public abstract interface ResponseConverter {
    public abstract ResponseAdapter convert(t_2 packet) throws AdapterException;

}

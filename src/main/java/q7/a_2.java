/*
 * Turns an m7.e_2 event into a byte array; start and stop do nothing, and f always reports false.
 * m reads all its settings from the h7.a_2 held in field e, which must be set first. When that
 * object's e flag is false the output is empty. Otherwise selected event values are joined with
 * fixed separators, and text built by its g component may be added.
 */
package q7;

import app.listeners.d_2;
import app.listeners.e_2;

import java.util.ArrayList;

import m7.h_2;

import o7.c_2;

public class a_2 extends d_2 implements e_2 {
    public h7.a_2 e;

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final boolean f() {
        return false;
    }

    public final byte[] m(m7.e_2 event) {
        String string3;
        h7.a_2 converter = this.e;
        // If field e was never assigned, this call throws NullPointerException before any
        // formatting happens.
        converter.getClass();
        boolean includeCallerData = converter.e;

        if (includeCallerData) {
            StringBuilder sb = new StringBuilder();

            long timeStamp = event.b();
            // The long from event.b() is formatted by converter.f and starts the output.
            sb.append(converter.f.d(timeStamp));
            sb.append(" [");
            sb.append(event.m());
            sb.append("] ");
            sb.append(event.g().b);
            sb.append(" ");
            sb.append(event.c());
            sb.append(" - ");
            sb.append(event.e());
            // The layout so far is time [m()] g().b c() - e(), followed by c_2.a; any extra text
            // for event.i() comes after it.
            sb.append(c_2.a);
            if (event.i() != null) {
                String st = "";
                j7.a_2 throwableConverter = converter.g;
                throwableConverter.getClass();
                h_2 throwableProxy = event.i();
                if (throwableProxy != null) {
                    ArrayList iThrowableHandlingConverters = throwableConverter.d;
                    if (iThrowableHandlingConverters != null && iThrowableHandlingConverters.size() > 0) {
                        throwableConverter.d.get(0).getClass();
                        throw new ClassCastException();
                    }
                    // The initial capacity of 2048 is only a sizing hint; longer text still grows
                    // the builder.
                    StringBuilder builder = new StringBuilder(2048);
                    throwableConverter.d(builder, null, 1, throwableProxy);
                    st = builder.toString();
                }
                sb.append(st);
            }
            string3 = sb.toString();
        } else {
            // With the flag off, nothing from the event is read and an empty array is returned.
            string3 = "";
        }

        // String.getBytes() with no argument encodes with the JVM's default charset, so the exact
        // bytes depend on the runtime.
        return string3.getBytes();
    }
}

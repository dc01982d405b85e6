/*
 * A logger that discards every message passed to a, b or c. It is exposed through a shared
 * INSTANCE, is named "NOP", and its toString appends "(NOP)" to the class name.
 */
package app.compose.lazy;

import java.io.Serializable;

import uk0.b_2;

public final class NopLogger implements b_2, Serializable
{
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public String getName()
    {
        return "NOP";
    }

    @Override
    public String toString()
    {
        return getClass().getName().concat("(NOP)");
    }

    @Override
    public void a(String s)
    {
    }

    @Override
    public void b(String s)
    {
    }

    @Override
    public void c(String s)
    {
    }

}

/*
 * Abstract stub that joins StubBase with ServiceInterface and sets FLAG_NONE to 0.
 */
package app.ui4;

import base.StubBase;

public abstract class ServiceBase extends StubBase implements ServiceInterface
{
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }
}

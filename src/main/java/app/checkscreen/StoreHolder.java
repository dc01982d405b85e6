package app.checkscreen;

import ff0.p_2;

import app.screens2.ScreenFactory;

public abstract class StoreHolder
{
    /**
     * Built once at class initialisation and shared by every user of STORE.
     */
    public static final p_2 STORE = ff0.a_2.d(new ScreenFactory(11));
}

package app.checkscreen;

import n2.b_2;

public abstract class ComposableHolder
{
    /**
     * One shared wrapper around CheckScreenContent, created at class initialisation.
     */
    public static final b_2 COMPOSABLE = new b_2(CheckScreenContent.INSTANCE, false, 944960869);
}

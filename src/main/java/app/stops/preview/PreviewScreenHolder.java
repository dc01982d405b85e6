package app.stops.preview;

import app.composable.ComposableLambda;

public abstract class PreviewScreenHolder {

    /**
     * One shared composable built from the ScooterActivationContent singleton.
     */
    public static final ComposableLambda content = new ComposableLambda(ScooterActivationContent.INSTANCE, false, 551152237);
}

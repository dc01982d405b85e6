/*
 * Phase list for a pipeline, chosen by kind. Kind 1 gets Receive, Parse, Transform, State and
 * After; any other kind gets Before, State and After. The phase objects are shared statics, and d
 * reports the enabled flag given at construction.
 */
package app.pipeline;

import mj0.c0_2;

public final class ResponsePipelinePhase extends xe0.d_2 {

    public static final c0_2 beforePhase = new c0_2("Before");
    public static final c0_2 statePhase = new c0_2("State");
    public static final c0_2 afterPhase = new c0_2("After");

    /**
     * The receive list uses its own State and After objects, separate from statePhase and
     * afterPhase even though the names match.
     */
    public static final c0_2 receivePhase = new c0_2("Receive");
    public static final c0_2 parsePhase = new c0_2("Parse");
    public static final c0_2 transformPhase = new c0_2("Transform");
    public static final c0_2 stateTransformPhase = new c0_2("State");
    public static final c0_2 afterTransformPhase = new c0_2("After");
    public final boolean enabled;

    public final int kind;

    public ResponsePipelinePhase(int kind, boolean enabled) {
        // kind 1 uses the five receive phases, any other kind the three basic ones
        super(
              (kind != 1)
            ? (new c0_2[] {beforePhase, statePhase, afterPhase})
            : (new c0_2[] {receivePhase, parsePhase, transformPhase, stateTransformPhase, afterTransformPhase})
        );
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final boolean d()
    {
        // Both branches return enabled, so the result of d does not depend on kind.
        switch (this.kind)
        {

            case 0:

                return this.enabled;

            default:

                return this.enabled;

        }

    }
}

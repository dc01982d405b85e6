/*
 * Wraps one of five composable screens or widgets as a Compose content function that takes a
 * Composer and a changed Integer. classId picks the callee. firstArg, secondArg and callback are
 * cast at invoke time to that callee's parameter types, so a mismatch shows up only when the
 * content is composed.
 */
package camera;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import app.backstack.ComponentRenderer;

import app.camera.state.CameraState2;

import app.contracts.ClassType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lang.LambdaFunction;

import app.location.LocationModel;

import androidx.compose.ui.Modifier;

import app.alrinex.RentPropertyReference;

import app.text.LabelStyle;

import app.ticket.loaded.Loaded;

import app.ui4.ClassTypeSelector;
import app.ui4.OfferScreens;
import app.ui4.TicketDetailUi;

import app.ui5.ReaderScreens;
import app.ui5.StyledTextButton;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * 0 gives the reader screen, 1 the offer screen, 2 the class-type selector, 3 the ticket
     * detail, and any other value the styled text button.
     */
    public final int classId;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Stored as LambdaFunction, but branches 0 to 3 cast it to Function1, so the object must
     * implement the interface that its branch expects.
     */
    public final LambdaFunction callback;
    public final int number;

    public ComposeDispatchLambda(Object obj, Object obj2, LambdaFunction function, int i, int i2) {
        this.classId = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.callback = function;
        this.number = i;
    }

    /**
     * Holds the same fields as the first constructor but takes the callback before the second
     * object. The cast throws ClassCastException unless the Function1 is a LambdaFunction.
     */
    public ComposeDispatchLambda(Object obj, Function1 function1, Object obj2, int i, int i2) {
        this.classId = i2;
        this.firstArg = obj;
        this.callback = (LambdaFunction) function1;
        this.secondArg = obj2;
        this.number = i;
    }

    /**
     * Fixes classId 1, the offer-screen branch, which stores a Modifier and a LocationModel.
     */
    public ComposeDispatchLambda(Modifier modifier, LocationModel location, Function1 function1, int i, int i2) {
        this.classId = 1;
        this.firstArg = modifier;
        this.secondArg = location;
        this.callback = (LambdaFunction) function1;
        this.number = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.number;
        int i2 = this.classId;
        LambdaFunction function1 = this.callback;
        switch (i2) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // number | 1 sets the lowest bit before b_2.H: number 4 becomes 5, and 5 stays 5.
                int flags = b_2.H(i | 1);
                ReaderScreens.ReaderScreen((CameraState2) firstArg, (ComponentRenderer) secondArg, (Function1) function1, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                Integer $changed = (Integer) obj2;
                $changed.getClass();
                // Unlike the other branches, flags here come from b_2.H(1), and number is passed
                // to the offer screen as an ordinary argument.
                int flags2 = b_2.H(1);
                OfferScreens.render((Modifier) firstArg, (LocationModel) secondArg, (Function1) function1, i, composer2, flags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                Integer $changed2 = (Integer) obj2;
                $changed2.getClass();
                int flags3 = b_2.H(i | 1);
                // secondArg is the ClassType, but it goes last among the value arguments, after
                // the callback.
                ClassTypeSelector.render((String) firstArg, (Function1) function1, (ClassType) secondArg, composer3, flags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                Integer $changed3 = (Integer) obj2;
                $changed3.getClass();
                int flags4 = b_2.H(i | 1);
                // Arguments go in the order Loaded, then callback, then RentPropertyReference,
                // again placing secondArg after the callback.
                TicketDetailUi.render((Loaded) firstArg, (Function1) function1, (RentPropertyReference) secondArg, composer4, flags4);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                Integer $changed4 = (Integer) obj2;
                $changed4.getClass();
                int flags5 = b_2.H(i | 1);
                // Any classId above 3 lands here and needs a String, a LabelStyle and a
                // Function0.
                StyledTextButton.render((String) firstArg, (LabelStyle) secondArg, (Function0) function1, composer5, flags5);
                return Unit.INSTANCE;
        }
    }
}

package app.trip;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model2.ServiceType;

import app.payment.model.FamilyMember;

import app.ui4.DriverFeedbackUi;
import app.ui4.TariffComponents2;

import app.ui5.ActionButton;
import app.ui5.ScreenComponents;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

/**
 * Packs the arguments of one of four composable calls into a single Compose content function.
 * classId picks the callee, and firstArg and secondArg are cast at invoke time to the types that
 * callee needs. number and mask feed either the flags or a plain argument, depending on the
 * branch.
 */
public final class ComposeWrapperLambda implements Function2 {
    /**
     * 0 gives a label with value, 1 a family member row, 2 an action button, and any other value a
     * tariff category item. The stored objects must match that branch's casts, or invoke throws
     * ClassCastException.
     */
    public final int classId;
    public final boolean flag;
    public final Object secondArg;
    /**
     * number and mask swap roles by branch. Cases 0 and 2 build flags from number | 1 and pass
     * mask as is; cases 1 and 3 build flags from mask | 1 and pass number as an argument. For
     * example, mask 6 becomes 7.
     */
    public final int number;
    public final Object firstArg;
    public final int mask;

    /**
     * Always sets classId 3, so the default branch casts firstArg to ServiceType and secondArg to
     * Function1.
     */
    public ComposeWrapperLambda(int i, boolean z, ServiceType serviceType, Function1 function12, int i2) {
        this.classId = 3;
        this.number = i;
        this.flag = z;
        this.firstArg = serviceType;
        this.secondArg = function12;
        this.mask = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.number;
        int i2 = this.classId;
        int i3 = this.mask;
        Object first = this.firstArg;
        boolean z = this.flag;
        Object second = this.secondArg;
        switch (i2) {
            case 0:
                Composer composer = (Composer) obj;
                Integer $changed = (Integer) obj2;
                $changed.getClass();
                int $dirty = b_2.H(i | 1);
                ScreenComponents.LabelWithValue((String) first, (String) second, z, composer, $dirty, i3);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty2 = b_2.H(i3 | 1);
                DriverFeedbackUi.renderFamilyMemberRow((FamilyMember) first, (Function1) second, z, i, composer2, $dirty2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                Integer $changed2 = (Integer) obj2;
                $changed2.getClass();
                int $dirty3 = b_2.H(i | 1);
                // ActionButton.render takes flags and mask first, then the Composer, the label,
                // the callback and the flag.
                ActionButton.render($dirty3, i3, composer3, (String) first, (Function0) second, z);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int $dirty4 = b_2.H(i3 | 1);
                TariffComponents2.TariffCategoryItem(i, z, (ServiceType) first, (Function1) second, composer4, $dirty4);
                return Unit.INSTANCE;
        }
    }

    /**
     * Only this constructor can select classId 0 or 1: the last argument becomes classId, the
     * fourth number and the fifth mask.
     */
    public ComposeWrapperLambda(Object obj, Object obj2, boolean z, int i, int i2, int i3) {
        this.classId = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.flag = z;
        this.number = i;
        this.mask = i2;
    }

    /**
     * Always sets classId 2: a String label and a Function0.
     */
    public ComposeWrapperLambda(String str, boolean z, Function0 function0, int i, int i2) {
        this.classId = 2;
        this.firstArg = str;
        this.flag = z;
        this.secondArg = function0;
        this.number = i;
        this.mask = i2;
    }
}

/*
 * One composable lambda class covers four different calls, chosen by kind: an animated order
 * section, the user location drawing on the map, a comment field and a country radio item. Each
 * constructor fixes kind and stores its arguments in the shared untyped slots first to fourth plus
 * flag. invoke casts the slots back to the types that constructor put there and calls the matching
 * composable with the Composer it receives.
 */
package app.animation4;

import android.graphics.Bitmap;

import app.contracts.ClassType;
import androidx.compose.ui.graphics.painter.Painter;
import app.map.BaseMapController;
import app.map.state.MapState;
import app.model2.RouteState;
import app.model2.UserLocationModel;
import app.ui4.CountryRadioItem;
import app.ui5.MapLayers;
import app.ui5.OrderComposables;
import app.ui5.TypeSerializersKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class ContentLambda implements Function2 {
    public final boolean flag;
    /**
     * These four slots change type with kind, so a slot may only be read through the casts in the
     * branch for the kind that filled it; reading it under another kind throws ClassCastException.
     */
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind 3, which invoke handles in its default branch. The trailing int parameter of this
     * and every other constructor is not stored.
     */
    public ContentLambda(String str, String str2, Painter iconPainter, boolean z, Function0 function0, int i) {
        this.kind = 3;
        this.first = str;
        this.second = str2;
        this.third = iconPainter;
        this.flag = z;
        this.fourth = function0;
    }

    public ContentLambda(boolean z, List list, RouteState routeState, Long l, Function1 function1, int i) {
        this.kind = 0;
        this.flag = z;
        this.first = list;
        this.second = routeState;
        this.third = l;
        this.fourth = function1;
    }

    public ContentLambda(MapState mapState, boolean z, BaseMapController baseMapController, UserLocationModel userLocationModel, Bitmap bitmap, int i) {
        this.kind = 1;
        this.first = mapState;
        this.flag = z;
        this.second = baseMapController;
        this.third = userLocationModel;
        this.fourth = bitmap;
    }

    /**
     * Here the slot order differs from the parameter order: the Function1 goes to fourth and the
     * Function0 to second, and case 2 in invoke reads them back from those same slots.
     */
    public ContentLambda(String str, boolean z, Function1 function1, Function0 function0, ClassType classType, int i) {
        this.kind = 2;
        this.first = str;
        this.flag = z;
        this.fourth = function1;
        this.second = function0;
        this.third = classType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                OrderComposables.AnimatedOrderSection(this.flag, (List) this.first, (RouteState) this.second, (Long) this.third, (Function1) this.fourth, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                // This branch is the only one that hands a BaseMapController and a Bitmap to the
                // composable it calls.
                MapLayers.drawUserLocation((MapState) this.first, this.flag, (BaseMapController) this.second, (UserLocationModel) this.third, (Bitmap) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(513));
                return Unit.INSTANCE;
            case 2:
                TypeSerializersKt.CommentField((String) this.first, this.flag, (Function1) this.fourth, (Function0) this.second, (ClassType) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                CountryRadioItem.CountryRadioItem((String) this.first, (String) this.second, (Painter) this.third, this.flag, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

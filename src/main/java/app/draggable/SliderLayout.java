/*
 * Composable two-argument function that forwards stored settings to
 * DraggableSheetKt.DraggableSheet: the draggable state, a modifier, a rounded-corner shape, a long
 * value, a radius and two composable lambdas. Every setting is captured once in the constructor;
 * each invoke only supplies the composer and a flags value.
 */
package app.draggable;

import app.ui5.DraggableSheetKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Q2;

public final class SliderLayout implements Function2 {
  public final ComposableLambda enterAnimation;
  public final ComposableLambda exitAnimation;
  public final float radius;
  public final androidx.compose.foundation.shape.RoundedCornerShape contentColor;
  public final androidx.compose.ui.Modifier layoutDirection;
  public final long padding;
  public final AnchoredDraggable state;

  public SliderLayout(
      AnchoredDraggable draggable,
      androidx.compose.ui.Modifier modifier,
      androidx.compose.foundation.shape.RoundedCornerShape contentColor,
      long value,
      float radius,
      ComposableLambda composableLambda,
      ComposableLambda composableLambda2,
      int i) {
    this.state = draggable;
    this.layoutDirection = modifier;
    this.contentColor = contentColor;
    this.padding = value;
    this.radius = radius;
    this.enterAnimation = composableLambda;
    this.exitAnimation = composableLambda2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // obj2.getClass() throws NullPointerException when the second argument is null; otherwise its
    // value is ignored.
    obj2.getClass();
    androidx.compose.ui.Modifier modifier = this.layoutDirection;
    androidx.compose.foundation.shape.RoundedCornerShape contentColor = this.contentColor;
    ComposableLambda composableLambda = this.enterAnimation;
    ComposableLambda composableLambda2 = this.exitAnimation;
    // The flags come from a fixed constant through b_2.H on every call and are passed as
    // DraggableSheet's last argument.
    int flags = androidx.compose.runtime.b_2.H(1794049);
    // obj is taken as the Composer and passed straight through.
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    DraggableSheetKt.DraggableSheet(
        this.state,
        modifier,
        contentColor,
        this.padding,
        this.radius,
        composableLambda,
        composableLambda2,
        composer,
        flags);
    return Unit.INSTANCE;
  }
}

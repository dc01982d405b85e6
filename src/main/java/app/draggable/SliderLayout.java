package app.draggable;

import app.ui5.DraggableSheetKt;

import kotlin.Unit;

import n2.b_2;

import kotlin.jvm.functions.Function2;

/**
 * Keeps the DraggableSheet arguments and renders the sheet each time it is invoked with a
 * composer.
 */
public final class SliderLayout implements Function2 {
  public final b_2 enterAnimation;
  public final b_2 exitAnimation;
  public final float radius;
  public final x1.e_2 contentColor;
  public final r2.q_2 layoutDirection;
  public final long padding;
  public final AnchoredDraggable state;

  public SliderLayout(
      AnchoredDraggable draggable,
      r2.q_2 modifier,
      x1.e_2 contentColor,
      long value,
      float radius,
      b_2 composableLambda,
      b_2 composableLambda2,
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
    // A null second argument throws NullPointerException here, before any rendering.
    obj2.getClass();
    r2.q_2 modifier = this.layoutDirection;
    x1.e_2 contentColor = this.contentColor;
    b_2 composableLambda = this.enterAnimation;
    b_2 composableLambda2 = this.exitAnimation;
    int flags = androidx.compose.runtime.b_2.H(1794049);
    // The first argument must be the composer; any other type fails this cast.
    androidx.compose.runtime.q_2 composer = (androidx.compose.runtime.q_2) obj;
    // The arguments pass through in constructor order, with padding and radius unchanged.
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

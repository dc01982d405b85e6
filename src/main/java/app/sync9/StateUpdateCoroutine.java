package app.sync9;

import androidx.compose.runtime.MutableState;

import ff0.a_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import lf0.i;

import kotlin.jvm.functions.Function2;

/**
 * Writes one received value into two Compose states. Calling create stores the incoming object in
 * value. invokeSuspend then sets state to that object and sets text to its string form followed by
 * a long from xf0.d_2.a.e().
 */
public final class StateUpdateCoroutine extends i implements Function2<Object, Object, Object> {
  /**
   * This field is set only in create, and invoke passes obj in without a cast, so any object,
   * including null, is accepted.
   */
  public Object value;

  public final MutableState state;

  public final MutableState text;

  public StateUpdateCoroutine(MutableState value, MutableState text, Continuation continuation) {
    super(2, continuation);
    this.state = value;
    this.text = text;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    StateUpdateCoroutine stateUpdate = new StateUpdateCoroutine(this.state, this.text, continuation);
    stateUpdate.value = obj;
    return stateUpdate;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((StateUpdateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    a_2.f(obj);
    Object value = this.value;
    // The state is written before the text, so the raw value is already set when the text changes.
    this.state.setValue(value);
    // A random number is appended so that every update produces a new text.
    long randomSuffix = xf0.d_2.a.e();
    // There is no separator between the two parts. For example, value 42 and suffix 7 give "427",
    // and a null value gives text starting with "null".
    String payload = "" + value + randomSuffix;
    this.text.setValue(payload);
    return Unit.INSTANCE;
  }
}

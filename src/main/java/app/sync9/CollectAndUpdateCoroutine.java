/*
 * Links a StateFlow to two Compose states. Calling create stores the received scope in the scope
 * field. invokeSuspend then reads that field back and builds a StateUpdateCoroutine over
 * valueState and textState. It wraps that updater with the flow in a ScopedFlow and passes the
 * result, along with the scope, to q_2.u. The body itself returns Unit at once.
 */
package app.sync9;

import androidx.compose.runtime.MutableState;

import app.address.search.ScopedFlow;

import ff0.a_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import lf0.i;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import wi0.q_2;
import kotlinx.coroutines.flow.StateFlow;

public final class CollectAndUpdateCoroutine extends i implements Function2<Object, Object, Object> {
  /**
   * This field is set only by create, and invokeSuspend casts it to CoroutineScope. The body must
   * therefore run on an instance made by create, as invoke does, or the scope is null.
   */
  public Object scope;

  public final StateFlow flow;

  public final MutableState valueState;

  public final MutableState textState;

  public CollectAndUpdateCoroutine(StateFlow flow, MutableState valueState, MutableState textState, Continuation continuation) {
    super(2, continuation);
    this.flow = flow;
    this.valueState = valueState;
    this.textState = textState;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each call makes a new instance sharing the same flow and states, so several runs write to
    // the same two MutableStates.
    CollectAndUpdateCoroutine collectAndUpdate = new CollectAndUpdateCoroutine(this.flow, this.valueState, this.textState, continuation);
    collectAndUpdate.scope = obj;
    return collectAndUpdate;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CollectAndUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    a_2.f(obj);
    CoroutineScope launchScope = (CoroutineScope) this.scope;
    MutableState mutableState = this.textState;
    MutableState mutableState2 = this.valueState;
    // Argument order matters here. valueState becomes the updater's state and textState its text,
    // and the updater is built with a null continuation.
    StateUpdateCoroutine updater = new StateUpdateCoroutine(mutableState2, mutableState, null);
    StateFlow flow = this.flow;
    q_2.u(new ScopedFlow(14, flow, updater), launchScope);
    return Unit.INSTANCE;
  }
}

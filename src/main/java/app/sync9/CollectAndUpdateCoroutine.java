package app.sync9;

import androidx.compose.runtime.MutableState;

import app.address.search.ScopedFlow;

import ff0.a_2;

import app.coroutine2.d_2;

import kotlin.Unit;

import lf0.i;

import tf0.n_2;

import ti0.a0_2;

import wi0.q_2;
import wi0.v0_2;

/**
 * Starts collecting flow and sends every item to a StateUpdateCoroutine bound to the two states.
 */
public final class CollectAndUpdateCoroutine extends i implements n_2 {
  public Object scope;

  public final v0_2 flow;

  public final MutableState valueState;

  public final MutableState textState;

  public CollectAndUpdateCoroutine(v0_2 flow, MutableState valueState, MutableState textState, d_2 continuation) {
    super(2, continuation);
    this.flow = flow;
    this.valueState = valueState;
    this.textState = textState;
  }

  @Override
  public final d_2 create(Object obj, d_2 continuation) {
    CollectAndUpdateCoroutine collectAndUpdate = new CollectAndUpdateCoroutine(this.flow, this.valueState, this.textState, continuation);
    // This scope is where the collection is started later; a different scope would own it.
    collectAndUpdate.scope = obj;
    return collectAndUpdate;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CollectAndUpdateCoroutine) create((a0_2) obj, (d_2) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    a_2.f(obj);
    a0_2 launchScope = (a0_2) this.scope;
    MutableState mutableState = this.textState;
    MutableState mutableState2 = this.valueState;
    // The argument order is value state first, then text state, so swapping them would write the
    // texts into valueState.
    StateUpdateCoroutine updater = new StateUpdateCoroutine(mutableState2, mutableState, null);
    v0_2 flow = this.flow;
    // Returns as soon as q_2.u has been called, without waiting for any item.
    q_2.u(new ScopedFlow(14, flow, updater), launchScope);
    return Unit.INSTANCE;
  }
}

package app.hint.flow;

import lf0.i;

import app.net.util.a_2;

import tf0.n_2;

public final class InterceptorHolder {
  public final i interceptor;

  static {
    // The key is created once when the class loads; the instance is not kept.
    new a_2("BodyInterceptor");
  }

  public InterceptorHolder(n_2 suspendFunction2) {
    // Throws ClassCastException when the argument is not an i.
    this.interceptor = (i) suspendFunction2;
  }
}

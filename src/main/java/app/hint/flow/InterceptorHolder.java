package app.hint.flow;

import lf0.i;

import app.net.util.a_2;

import kotlin.jvm.functions.Function2;

public final class InterceptorHolder {
  public final i interceptor;

  static {
    // The key is created once when the class loads; the instance is not kept.
    new a_2("BodyInterceptor");
  }

  public InterceptorHolder(Function2 suspendFunction2) {
    // Throws ClassCastException when the argument is not an i.
    this.interceptor = (i) suspendFunction2;
  }
}

package app.hint.flow;

import app.coroutine3.d_2;

import nd0.c_2;

/**
 * Only forwards the client to c_2 and adds nothing.
 */
public final class BodyInterceptorAdapter extends c_2 {
  public BodyInterceptorAdapter(d_2 client) {
    super(client);
  }
}

package app.hint.flow;

import io.ktor.client.HttpClient;

import nd0.c_2;

/**
 * Only forwards the client to c_2 and adds nothing.
 */
public final class BodyInterceptorAdapter extends c_2 {
  public BodyInterceptorAdapter(HttpClient client) {
    super(client);
  }
}

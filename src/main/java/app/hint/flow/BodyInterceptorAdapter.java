package app.hint.flow;

import io.ktor.client.HttpClient;

import io.ktor.client.call.HttpClientCall;

/**
 * Only forwards the client to HttpClientCall and adds nothing.
 */
public final class BodyInterceptorAdapter extends HttpClientCall {
  public BodyInterceptorAdapter(HttpClient client) {
    super(client);
  }
}

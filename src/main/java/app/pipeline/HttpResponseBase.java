/*
 * Abstract HTTP response that exposes the request, body channel, request and response times,
 * headers and version. Subclasses supply only these accessors; toString combines the request's
 * d().q() value with the headers.
 */
package app.pipeline;

import de0.v_2;
import de0.x_2;
import de0.y;

import io.ktor.utils.io.ByteReadChannel;

import kotlinx.coroutines.CoroutineScope;

public abstract class HttpResponseBase implements v_2, CoroutineScope {

  public abstract nd0.c_2 getRequest();

  public abstract ByteReadChannel getContent();

  public abstract ve0.b_2 getRequestTime();

  public abstract ve0.b_2 getResponseTime();

  public abstract y getHeaders();

  public abstract x_2 getVersion();

  @Override
  public final String toString() {
    return "HttpResponse[" + this.getRequest().d().q() + ", " + this.getHeaders() + "]";
  }
}

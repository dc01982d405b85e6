/*
 * Rebuilds each outgoing request with a wrapped body and one added header, keeping the original
 * method, then passes it down the chain.
 */
package app.crash;

import app.filesystem.ByteSink;

import oj0.a0_2;
import oj0.b0_2;
import oj0.f0_2;
import oj0.g0_2;
import oj0.l0_2;

import app.metadata.RatingUseCase;

import net.renvanix.call.f_2;

// Compresses the request body and marks it with a Content-Encoding header
public final class DeflateRequestInterceptor implements b0_2 {
    @Override
    public final l0_2 intercept(a0_2 chain) {
        f_2 chain2 = (f_2) chain;
        f0_2 request = chain2.e;
        RatingUseCase builder = request.b();
        builder.addHeader("Content-Encoding", "deflater");
        g0_2 deflated = new g0_2(request.d);
        g0_2 body = new g0_2();
        body.b = deflated;
        ByteSink sink = new ByteSink();
        body.c = sink;
        // The wrapped body is written into the sink here, before the chain proceeds.
        deflated.writeTo(sink);
        // request.b supplies the original method, so only the body and headers change.
        builder.method(request.b, body);
        return chain2.b(builder.build());
    }
}

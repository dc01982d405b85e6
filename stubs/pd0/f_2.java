// Stand-in for the R8-renamed Ktor client engine capability type (pd0.f_2): the real
// io.ktor.client.engine.HttpClientEngineCapability, which the websocket capability keys implement.
package pd0;

public interface f_2<T> extends io.ktor.client.engine.HttpClientEngineCapability<T> {
}

package bitmap.cache;

import java.io.IOException;

/**
 * Called once for each failed connection attempt. Retrying goes on afterwards.
 */
public interface ConnectErrorListener {

    /**
     * Срабатывает в случае ошибки подключения, которую необходимо обработать.
     *
     * @param e исключение
     */
    void onError(IOException e);
}

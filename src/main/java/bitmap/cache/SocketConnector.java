package bitmap.cache;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.Callable;

import javax.net.SocketFactory;

import retry.RetryDelay;
import util.PathUtil;

/**
 * Создаёт сокет к заданному адресу и порту.
 *
 * <p> Если подключиться не удалось, попытки повторяются с задержкой,
 * пока сокет не будет создан или поток не будет прерван.
 */
public final class SocketConnector implements Callable<Socket> {

    /**
     * Назначеный адрес для соединения
     */
    public final InetAddress address;

    /**
     * Порт, для подключения
     */
    public final int port;


    /**
     * Задержки [в мс.] перед повторной попыткой, когда
     * возникла ошибка подключения.
     */
    public final RetryDelay backoff;


    /**
     * Called on every failed attempt, including the first one. If it is still null when call()
     * runs, it is replaced with PathUtil(3).
     */
    public ConnectErrorListener errorListener;


    /**
     * If it is still null when call() runs, SocketFactory.getDefault() is used instead.
     */
    public SocketFactory socketFactory;

    /**
     * The fourth constructor argument, the byte 0, is passed to RetryDelay as is. The retry delays
     * come from the backoff object built here.
     */
    public SocketConnector(InetAddress address, int port, long initialDelay, long maxDelay) {
        this.backoff = new RetryDelay(initialDelay, maxDelay, 2, (byte) 0);
        this.address = address;
        this.port = port;
    }

    @Override
    public Socket call() {
        try {
            int port = this.port;
            InetAddress address = this.address;

            // Defaults are filled in only at call time, so callers may set either field
            // beforehand.
            if (errorListener == null) {
                errorListener = new PathUtil(3);
            }
            if (socketFactory == null) {
                socketFactory = SocketFactory.getDefault();
            }

            // The first attempt is made at once, with no delay.
            Socket socket = null;
            try {
                socket = socketFactory.createSocket(address, port);
            } catch (IOException e) {
                errorListener.onError(e);
            }

            // The method returns null only if the interrupt flag is already set when the loop
            // checks it. An interrupt during sleep surfaces as InterruptedException instead.
            while (socket == null && !Thread.currentThread().isInterrupted()) {
                RetryDelay backoff = this.backoff;
                // The current delay is used now, and nextDelay becomes the delay for the following
                // pass.
                long duration = backoff.currentDelay;
                backoff.currentDelay = backoff.nextDelay;
                Thread.sleep(duration);

                try {
                    socket = socketFactory.createSocket(address, port);
                } catch (IOException e) {
                    errorListener.onError(e);
                }
            }

            return socket;
        } catch (Throwable thrown) {
            // Every failure, including InterruptedException, is rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Пробрасывает проверяемые исключения (например, InterruptedException) без объявления их в сигнатуре call().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

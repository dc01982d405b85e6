/*
 * Loads the system build.prop from the Android root directory into props when the object is
 * constructed. Errors while opening or loading reach the caller as IOException. The finally block
 * always closes the stream and only logs a failure to close, so that failure never hides the load
 * error.
 */
package anr;

import android.os.Environment;

import app.ui4.PaymentCardScreens;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class BuildProp {
    public static final core.Channel2 logger = logging.LogProvider.logger;
    public final Properties props = new Properties();
    public static BuildProp instance;

    public BuildProp() throws IOException {
        InputStream is =
                new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        try {
            props.load(is);
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                logger.debug(PaymentCardScreens.newStringBuilder("failed to close build prop file: ").append(e.getMessage()).toString());
            }
        }
    }

}

// Stands in for logback's GafferConfigurator: configures a logging context from a script.
package d7;

import java.net.URL;

public interface a_2 {
    void configure(URL url);
}

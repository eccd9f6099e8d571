/*
 * Defines a zero default level and looks up a logger named after the class once, when the class
 * loads.
 */
package app.text.matcher;

import java.util.logging.Logger;

public abstract class Logging {

    public static final int defaultLevel = 0;
    static {
        Logger.getLogger(Logging.class.getName());
    }

}

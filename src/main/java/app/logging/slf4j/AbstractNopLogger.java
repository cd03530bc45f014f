/*
 * Base for loggers whose toString is the class name plus "(NOP)".
 */
package app.logging.slf4j;

import java.io.Serializable;

public abstract class AbstractNopLogger implements xc.b_2, Serializable {
    @Override
    public String toString() {
        return getClass().getName() + "(NOP)";
    }
}

/*
 * A mutable ParameterContainer holding a DelegatingLogger source and an Object argument array.
 */
package util.holder;

import app.logging.slf4j.DelegatingLogger;

public class ParameterHolder implements ParameterContainer {
    public DelegatingLogger source;
    public Object[] arguments;
}

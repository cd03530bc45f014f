// Stand-in for the NetworkBench (Tingyun) APM SDK's com.networkbench.agent.impl.instrumentation.NBSInstrumented,
// which is served by no public registry. A marker annotation, as in the SDK; nothing reads it.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface NBSInstrumented {
}

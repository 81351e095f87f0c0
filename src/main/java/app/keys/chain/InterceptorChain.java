/*
 * A chain level exposes its type, parent level and interceptor array.
 */
package app.keys.chain;

import app.keys.Interceptor;

public interface InterceptorChain {
    Class<?> getType();

    InterceptorChain getParent();

    Interceptor[] getInterceptors();
}

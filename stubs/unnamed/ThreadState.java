// Stand-in for kotlinx.coroutines' package-private ThreadState:
// a CoroutineContext with an array of saved thread-context values and a cursor, used by unnamed.ArrayStateReducer.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ThreadState {

    public final Object[] values;
    public int index;
    private final CoroutineContext context;

    public ThreadState(CoroutineContext context, int n) {
        this.context = context;
        this.values = new Object[n];
    }

    public final CoroutineContext getContext() {
        return context;
    }
}

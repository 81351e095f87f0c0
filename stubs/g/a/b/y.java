// Stand-in for kotlinx.coroutines' package-private ThreadState (obfuscated g.a.b.y):
// a CoroutineContext with an array of saved thread-context values and a cursor, used by unnamed.ArrayStateReducer.
package g.a.b;

import kotlin.coroutines.CoroutineContext;

public final class y {

    public final Object[] a;
    public int b;
    private final CoroutineContext context;

    public y(CoroutineContext context, int n) {
        this.context = context;
        this.a = new Object[n];
    }

    public final CoroutineContext a() {
        return context;
    }
}

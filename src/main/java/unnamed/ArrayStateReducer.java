/*
 * Two reducers for folding over a coroutine context's elements. SAVE asks each
 * ThreadContextElement for its thread value with updateThreadContext and writes it to the next
 * slot of the shared ThreadState.values. RESTORE walks the elements again and passes each stored
 * value back through restoreThreadContext. Elements of other types are skipped without moving the
 * cursor. So with three elements where only the first and third are ThreadContextElements, SAVE
 * fills values[0] and values[1] and leaves index at 2. The values array must have one slot for
 * each such element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ThreadContextElement;

public final class ArrayStateReducer extends Lambda implements Function2 {
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // RESTORE and SAVE walk the same elements in the same order, so the cursor state.index must
        // start at the same place for both.
        switch (this.kind) {
            // RESTORE: a null state or element ends in an exception instead of a returned state.
            case 0: {
                ThreadState state = (ThreadState) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (state == null) {
                    Intrinsics.checkParameterIsNotNull(state, "state");
                    throw null;
                } else if (element == null) {
                    Intrinsics.checkParameterIsNotNull(element, "element");
                    throw null;
                } else if (element instanceof ThreadContextElement) {
                    // hands the next stored value back to the element
                    CoroutineContext context = state.getContext();
                    Object[] values = state.values;
                    int index = state.index;
                    // Post-increment: the value at the old index is used, and the next element
                    // reads the following slot.
                    state.index = index + 1;
                    ((ThreadContextElement) element).restoreThreadContext(context, values[index]);
                }
                return state;
            }
            // SAVE: fails on null in the same way as RESTORE.
            case 1: {
                ThreadState state = (ThreadState) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (state == null) {
                    Intrinsics.checkParameterIsNotNull(state, "state");
                    throw null;
                } else if (element == null) {
                    Intrinsics.checkParameterIsNotNull(element, "element");
                    throw null;
                } else if (element instanceof ThreadContextElement) {
                    // stores the element's value in the next slot
                    Object value = ((ThreadContextElement) element).updateThreadContext(state.getContext());
                    Object[] values = state.values;
                    int index = state.index;
                    // The slot is taken before the write, so an array shorter than the number of
                    // ThreadContextElements throws ArrayIndexOutOfBoundsException.
                    state.index = index + 1;
                    values[index] = value;
                }
                return state;
            }
            // A kind other than 0 or 1 throws a NullPointerException.
            default:
                throw null;
        }
    }

    public static final ArrayStateReducer RESTORE;
    public static final ArrayStateReducer SAVE;

    static {
        // Kind 0 is RESTORE and kind 1 is SAVE; invoke switches on this number.
        ArrayStateReducer restore = new ArrayStateReducer(0);
        RESTORE = restore;
        ArrayStateReducer save = new ArrayStateReducer(1);
        SAVE = save;
    }

    public ArrayStateReducer(int kind) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.kind = kind;
    }

    public final int kind;
}

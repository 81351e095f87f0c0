package unnamed;

import f.e.b.j;

import g.a.b.y;
import g.a.da;
import g.a.o;

public final class ArrayStateReducer extends j implements f.e.a.c_2 {
    @Override // f.e.a.c_2
    public final Object a(Object obj, Object obj2) {
        // RESTORE and SAVE walk the same elements in the same order, so the cursor state.b must
        // start at the same place for both.
        switch (this.kind) {
            case 0: {
                y state = (y) obj;
                f.c.f_2.a_2 element = (f.c.f_2.a_2) obj2;
                if (state == null) {
                    f.e.b.i_2.a("state");
                    throw null;
                } else if (element == null) {
                    f.e.b.i_2.a("element");
                    throw null;
                } else if (element instanceof da) {
                    // hands the next stored value back to the element
                    f.c.f_2 context = state.a();
                    Object[] values = state.a;
                    int index = state.b;
                    // The cursor moves on only for matching elements; e.g. with three such
                    // elements, indexes 0, 1 and 2 are used.
                    state.b = index + 1;
                    ((o) element).a(context, values[index]);
                }
                return state;
            }
            case 1: {
                y state = (y) obj;
                f.c.f_2.a_2 element = (f.c.f_2.a_2) obj2;
                if (state == null) {
                    f.e.b.i_2.a("state");
                    throw null;
                } else if (element == null) {
                    f.e.b.i_2.a("element");
                    throw null;
                } else if (element instanceof da) {
                    // stores the element's value in the next slot
                    Object value = ((o) element).a(state.a());
                    Object[] values = state.a;
                    int index = state.b;
                    state.b = index + 1;
                    values[index] = value;
                }
                return state;
            }
            default:
                // Any kind other than 0 or 1 throws.
                throw null;
        }
    }

    public static final ArrayStateReducer RESTORE;
    public static final ArrayStateReducer SAVE;

    static {
        ArrayStateReducer restore = new ArrayStateReducer(0);
        RESTORE = restore;
        ArrayStateReducer save = new ArrayStateReducer(1);
        SAVE = save;
    }

    public ArrayStateReducer(int kind) {
        super(2);
        this.kind = kind;
    }

    public final int kind;
}

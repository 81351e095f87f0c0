/*
 * Two File predicates for filtering lists of files. WRITABLE_CHECK accepts a file that is visible
 * and writable, and READABLE_CHECK one that is visible and readable. Each returns a boxed Boolean.
 * A null file ends in an exception.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileAccessFilter extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Starts true and is cleared only when a check fails.
        boolean result = true;
        switch (this.kind) {
            case 0: {
                File file = (File) obj;
                if (file == null) {
                    Intrinsics.checkParameterIsNotNull(file, "it");
                    throw null;
                }
                // A hidden file is rejected even when it can be written, and a visible read-only
                // file is rejected too.
                if (file.isHidden() || !file.canWrite()) {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            case 1: {
                File file = (File) obj;
                if (file == null) {
                    Intrinsics.checkParameterIsNotNull(file, "it");
                    throw null;
                }
                // Here canRead replaces canWrite, so a visible read-only file passes.
                if (file.isHidden() || !file.canRead()) {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
        }
        // Reached only for a kind other than 0 or 1, and throws a NullPointerException.
        throw null;
    }

    static {
        // Kind 0 backs WRITABLE_CHECK and kind 1 backs READABLE_CHECK.
        FileAccessFilter writableCheck = new FileAccessFilter(0);
        WRITABLE_CHECK = writableCheck;
        FileAccessFilter readableCheck = new FileAccessFilter(1);
        READABLE_CHECK = readableCheck;
    }

    public FileAccessFilter(int kind) {
        super(1);
        this.kind = kind;
    }

    public final int kind;

    public static final FileAccessFilter WRITABLE_CHECK;
    public static final FileAccessFilter READABLE_CHECK;
}

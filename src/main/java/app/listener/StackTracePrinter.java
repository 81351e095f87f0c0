/*
 * Shared RxJava error consumer that only prints the throwable's stack trace and does nothing else.
 */
package app.listener;

import io.reactivex.functions.Consumer;

public final class StackTracePrinter implements Consumer<Throwable> {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}

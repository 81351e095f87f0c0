/*
 * KeyPair links an owner object to an Interceptor handler; equality compares the owner by
 * reference and the handler with equals, and it ignores the mutable active flag.
 */
package app.keys;

public final class KeyPair {
    public final Object owner;
    public final Interceptor handler;

    /**
     * Set true on construction; volatile, so a write on one thread is seen by reads on others.
     */
    public volatile boolean active;

    public KeyPair(Object owner, Interceptor handler) {
        this.owner = owner;
        this.handler = handler;
        this.active = true;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyPair
            && ((KeyPair) o).owner == owner
            && handler.equals(((KeyPair) o).handler);
    }

    @Override
    public int hashCode() {
        return owner.hashCode() + handler.key.hashCode();
    }
}

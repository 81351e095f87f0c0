package app.keys;

/**
 * Handler held by a {@link KeyPair}; its key takes part in the pair's hash.
 */
public class Interceptor {
    /**
     * Can be reassigned at any time. Nothing here fixes it once set.
     */
    public Object key;
}

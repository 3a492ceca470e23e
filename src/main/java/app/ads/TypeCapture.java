/*
 * Each instance creates and keeps an anonymous TypeHolder.Token subclass bound to its T.
 */
package app.ads;

public abstract class TypeCapture<T> {
    private final TypeHolder.Token<T> typeToken;

    public TypeCapture() {
        this.typeToken = new TypeHolder.Token<T>() {};
    }
}

package app.ads;

public final class TypeHolder {

    private TypeHolder() {
    }

    /**
     * Subclassed anonymously, so that the subclass keeps its type argument for reflection.
     */
    public static class Token<T> {
    }
}

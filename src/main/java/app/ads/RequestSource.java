package app.ads;

/**
 * Where a request comes from, passed to RequestListener.
 */
public interface RequestSource {
}

package app.ads;

/**
 * Data of a request, passed to RequestListener.
 */
public interface RequestData {
}

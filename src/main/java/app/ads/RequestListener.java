package app.ads;

/**
 * Callback contract for request handling, receiving request data and sources.
 */
public interface RequestListener {

    void stop();

    void process(RequestData param);

    boolean isSupported(int flags);

    boolean dispatch(RequestSource param, RequestData params, int value, int callback);
}

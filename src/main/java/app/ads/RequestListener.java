/*
 * Callback contract for stopping, for processing and dispatching RequestData, and for checking
 * support by flags.
 */
package app.ads;

public interface RequestListener {

    void stop();

    void process(RequestData data);

    boolean isSupported(int flags);

    boolean dispatch(RequestSource source, RequestData data, int value, int callback);
}

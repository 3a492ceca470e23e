/*
 * Holds a reference to one AttributionSession given at construction.
 */
package app.ads;

@Deprecated
public final class SessionWrapper {
    private AttributionSession session;

    public SessionWrapper(AttributionSession session) {
        this.session = session;
    }
}

/*
 * Builds a description of an object as its simple class name followed by label=value pairs, kept
 * in insertion order, comma-separated and wrapped in braces.
 */
package app.ads;

import java.util.ArrayList;

public final class ObjectDescriptor {

    private final Object subject;
    private final ArrayList entries;

    private ObjectDescriptor(Object subject) {
        this.subject = subject;

        // A null subject fails here, so toString can safely call getClass later.
        if (subject == null) {
            throw new NullPointerException("null reference");
        }
        this.entries = new ArrayList();
    }

    /**
     * The byte argument is ignored; it only gives this public constructor a signature distinct
     * from the private one.
     */
    public ObjectDescriptor(Object subject, byte unused) {
        this(subject);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(100);
        sb.append(subject.getClass().getSimpleName()).append('{');

        int size = entries.size();
        for (int i = 0; i < size; i++) {
            sb.append(entries.get(i));
            if (i < size - 1) {
                sb.append(", ");
            }
        }

        sb.append('}');
        return sb.toString();
    }

    public final ObjectDescriptor addField(String label, Object value) {
        // The pair is turned into text when added, so a null value prints as null and later
        // changes to the value are not reflected.
        entries.add(label + "=" + value);
        return this;
    }
}

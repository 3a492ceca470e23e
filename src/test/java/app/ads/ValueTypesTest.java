/*
 * Checks small value types: ObjectDescriptor renders the subject's simple class name and its added
 * fields, AttributionSession refuses only a null app ID, TypeCapture keeps an anonymous
 * TypeHolder.Token subclass, and BaseSessionStore.readDate turns a stored long into a Date.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueTypesTest {

    @Test
    public void objectDescriptorListsFieldsAndRefusesNullSubject() {
        // Fields appear as name=value pairs joined by ", " in the order they were added, with a
        // null value printed as null; with no fields the braces are empty.
        String text = new ObjectDescriptor(new Date(0), (byte) 0).addField("a", 1).addField("b", null).toString();
        assertEquals("Date{a=1, b=null}", text);
        assertEquals("Date{}", new ObjectDescriptor(new Date(0), (byte) 0).toString());
        assertThrows(NullPointerException.class, () -> new ObjectDescriptor(null, (byte) 0));
    }

    @Test
    public void attributionSessionRefusesOnlyNullAppId() {
        // An empty app ID is accepted, and wrapping the session does not throw either.
        new SessionWrapper(new AttributionSession(""));
        assertThrows(IllegalArgumentException.class, () -> new AttributionSession(null));
    }

    @Test
    public void typeCaptureKeepsItsTokenAsGenericSubclass() throws Exception {
        Field field = TypeCapture.class.getDeclaredField("typeToken");
        field.setAccessible(true);
        // The token's generic superclass is parameterized with raw type Token, which shows the
        // stored object is an anonymous subclass of Token rather than Token itself.
        Object token = field.get(new TypeCapture<String>() {});
        ParameterizedType type = (ParameterizedType) token.getClass().getGenericSuperclass();
        assertEquals(TypeHolder.Token.class, type.getRawType());
    }

    @Test
    public void readDateGivesNullForNullBundleOrMissingKey() {
        Bundle bundle = new Bundle();
        bundle.putLong("at", 1234L);
        assertEquals(new Date(1234L), BaseSessionStore.readDate(bundle, "at"));
        // A missing key gives null rather than a Date of 0, and a null bundle gives null instead
        // of throwing.
        assertNull(BaseSessionStore.readDate(bundle, "other"));
        assertNull(BaseSessionStore.readDate(null, "at"));
    }
}

/*
 * Holds ad request targeting values: a birthday, a gender from the ads library's AdRequest, a raw
 * keyword set and a test-mode flag, each set once as a public final field.
 */
package app.ads;

import com.google.ads.AdRequest;

import java.util.Date;
import java.util.HashSet;

@Deprecated
public final class AdTargeting {

    public final Date birthday;
    public final AdRequest.Gender gender;
    public final HashSet keywords;
    public final boolean testMode;

    public AdTargeting(Date birthday, AdRequest.Gender gender, HashSet keywords, boolean testMode) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.testMode = testMode;
    }
}

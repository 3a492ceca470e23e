// Stand-in for the old ad SDK's AdRequest, which no registry here serves: only the Gender enum
// that AdTargeting uses.
package com.google.ads;

public final class AdRequest {

    public enum Gender {
        UNKNOWN,
        MALE,
        FEMALE
    }
}

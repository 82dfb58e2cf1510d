// Stand-in for the Branch deep-link attribution SDK (a plain stand-in by the owner's decision): the
// consumer protection attribution levels.
package io.branch.referral;

public class Defines {
    public enum BranchAttributionLevel {
        FULL,
        REDUCED,
        MINIMAL,
        NONE
    }
}

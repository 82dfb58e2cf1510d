// Stand-in for the Branch deep-link attribution SDK (a plain stand-in by the owner's decision): the
// error type of a session init. The stand-in's init never fails, so it makes none.
package io.branch.referral;

public class BranchError {
    private final String message;

    public BranchError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

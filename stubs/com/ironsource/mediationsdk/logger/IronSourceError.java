// Stand-in for IronSource's error type, which can't be had here: only the members the project
// calls.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public final String message;

    public IronSourceError(String message) {
        this.message = message;
    }
}

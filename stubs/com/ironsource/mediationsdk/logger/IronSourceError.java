// Stand-in for IronSource's error type, which can't be had here: only the members the project
// calls.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public IronSourceError(String message) {
    }
}

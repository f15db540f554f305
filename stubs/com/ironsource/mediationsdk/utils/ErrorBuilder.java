// Stand-in for IronSource's error builder, which can't be had here: only the members the project
// calls.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ErrorBuilder {
    public static IronSourceError buildInitFailedError(String message, String adUnit) {
        return new IronSourceError(adUnit + ": " + message);
    }
}

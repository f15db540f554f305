// Stand-in for IronSource's test-suite view, which can't be had here: only the members the project
// calls.
package com.ironsource.mediationsdk.testSuite.ui;

public class TestSuiteView {
    public interface UiListener {
        void onUIReady();
    }
}

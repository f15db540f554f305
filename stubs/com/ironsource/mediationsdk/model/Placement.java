// Stand-in for IronSource's ad placement, which can't be had here: only the members the project
// calls.
package com.ironsource.mediationsdk.model;

public class Placement {
    public Placement(Object settings) {
    }
}

// Stand-in for an AppLovin mediation debugger ad unit, which can't be had here: only the members
// the project calls.
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}

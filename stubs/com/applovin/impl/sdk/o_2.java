// Stand-in for the AppLovin SDK core, which can't be had here: only the members the project calls.
package com.applovin.impl.sdk;

public class o_2 {
}

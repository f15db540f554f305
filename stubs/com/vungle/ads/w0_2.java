// Stand-in for a Vungle SDK error, which can't be had here: only the members the project calls.
package com.vungle.ads;

public class w0_2 {
}

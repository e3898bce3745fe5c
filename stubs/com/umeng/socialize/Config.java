// Stand-in for com.umeng.socialize.Config of the Umeng share SDK, which is not served by Maven
// Central. It is a stand-in, written from the app's own use.
package com.umeng.socialize;

/** Global switches of the share SDK. */
public class Config {

    /** When true the share SDK logs what it does; the stand-in keeps the flag only. */
    public static boolean DEBUG = false;
}

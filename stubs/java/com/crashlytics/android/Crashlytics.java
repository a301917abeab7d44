// Stand-in for Crashlytics, the crash-reporting kit: no registry here serves it. The app only
// creates it to hand it to Fabric.with, so it holds nothing and reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}

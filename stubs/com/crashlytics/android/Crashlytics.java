// Stand-in for the Crashlytics kit handed to Fabric.with: it reports nowhere.
package com.crashlytics.android;

public class Crashlytics {
}

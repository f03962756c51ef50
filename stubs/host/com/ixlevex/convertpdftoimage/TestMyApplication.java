// Host stand-in (test side only): the application class Robolectric uses in place of MyApplication
// (it picks Test<AppClass> from the same package). It registers the media provider stand-in for the
// "media" authority before the app starts, as a device has one, and loads the host's EGL natives
// (native/egl.c).
package com.ixlevex.convertpdftoimage;

import robohost.MediaStoreProvider;

public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        MediaStoreProvider.register(this);
        try {
            System.loadLibrary("hostegl");
        } catch (UnsatisfiedLinkError loadedBySandboxBefore) {
            // a sandbox of other tests loaded it: its natives are registered already
        }
        super.onCreate();
    }
}

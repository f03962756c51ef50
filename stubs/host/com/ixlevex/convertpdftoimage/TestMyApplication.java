// Host stand-in (test side only): the application class Robolectric uses in place of MyApplication
// (it picks Test<AppClass> from the same package). It registers the media provider stand-in for the
// "media" authority before the app starts, as a device has one, and makes the public folders
// (Documents, Download, ...) lie under the external storage root, as on a device. FileProvider keeps
// its roots for the process while each test has new storage folders: its cache starts empty. It
// loads the host's EGL natives (native/egl.c).
package com.ixlevex.convertpdftoimage;

import robohost.MediaStoreProvider;

public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(
                android.os.Environment.getExternalStorageDirectory().toPath());
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(
                androidx.core.content.FileProvider.class, "sCache").clear();
        MediaStoreProvider.register(this);
        try {
            System.loadLibrary("hostegl");
        } catch (UnsatisfiedLinkError loadedBySandboxBefore) {
            // a sandbox of other tests loaded it: its natives are registered already
        }
        super.onCreate();
    }
}

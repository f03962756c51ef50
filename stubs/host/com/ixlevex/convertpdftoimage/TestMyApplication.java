// Host stand-in (test side only): the application class Robolectric uses in place of MyApplication
// (it picks Test<AppClass> from the same package). It registers the media provider stand-in for the
// "media" authority before the app starts, as a device has one, and puts the public folders
// (Documents, DCIM...) on the external storage volume, as a device does (Robolectric keeps them apart).
package com.ixlevex.convertpdftoimage;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

import robohost.MediaStoreProvider;

public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MediaStoreProvider.register(this);
        super.onCreate();
    }
}

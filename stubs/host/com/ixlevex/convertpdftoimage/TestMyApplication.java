// Host stand-in (test side only): the application class Robolectric uses in place of MyApplication
// (it picks Test<AppClass> from the same package). It registers the media provider stand-in for the
// "media" authority before the app starts, as a device has one, and puts the public folders
// (Documents, DCIM...) on the external storage volume, as a device does (Robolectric keeps them apart).
// Each test has new storage folders, so FileProvider's roots, kept in a static cache, are dropped.
package com.ixlevex.convertpdftoimage;

import android.os.Environment;

import androidx.core.content.FileProvider;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import robohost.MediaStoreProvider;

public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MediaStoreProvider.register(this);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        super.onCreate();
    }
}

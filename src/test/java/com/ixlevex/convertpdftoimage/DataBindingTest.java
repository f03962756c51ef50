/*
 * Inflates the app's layouts through DataBindingUtil under the app theme and checks the generated
 * bindings. For the main layout it checks the exact implementation class, the root, id-named
 * fields and the fields of the included layout's binding. For every file in src/main/res/layout
 * whose root carries a data-binding tag, it checks that each public View or binding field of its
 * binding is non-null, then runs its pending bindings.
 */
package com.ixlevex.convertpdftoimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.convertpdftoimage.databinding.ActivityMainBinding;
import com.ixlevex.convertpdftoimage.databinding.ActivityMainBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

/** The first commit's binding classes and mapper, through the data-binding stand-in, and every layout. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * The themed context lets theme attributes in the layouts resolve from the app theme during
     * inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Pdftobitmap));

    @Test
    public void mainLayoutBindsByIdTagAndInclude() {
        ActivityMainBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        // The exact generated Impl class shows that the layout was mapped to its binding.
        assertEquals(ActivityMainBindingImpl.class, binding.getClass());
        assertSame(binding.getRoot(), binding.drawerLayout);
        assertEquals(R.id.nav_view, binding.navView.getId());
        // linMain is the binding of an included layout, so its own views are reached through it.
        assertNotNull(binding.linMain.adLayout);
        assertNotNull(binding.linMain.cardImageToPdf);
        // Binding a root that already has a binding returns that same object instead of a new one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        binding.executePendingBindings();
    }

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        // the app's own layouts (R.layout holds the libraries' too)
        for (File file : new File("src/main/res/layout").listFiles()) {
            // The file name without ".xml" is the R.layout field name; getField throws
            // NoSuchFieldException for a file with no such field, which fails the test.
            String name = file.getName().replace(".xml", "");
            Field field = R.layout.class.getField(name);
            int id = field.getInt(null);
            View view = inflater.inflate(id, null, false);
            Object tag = view.getTag();
            // A root tag starting with "layout/" marks a layout processed for data binding; other
            // layouts are only inflated.
            if (tag instanceof String && ((String) tag).startsWith("layout/")) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                assertNotNull(field.getName(), binding);
                // The superclass of the Impl is the binding class that declares the public view
                // fields; getFields also includes inherited public ones.
                for (Field f : binding.getClass().getSuperclass().getFields()) {
                    if (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType())) {
                        assertNotNull(field.getName() + "." + f.getName(), f.get(binding));
                    }
                }
                // Pending expressions run at once, so a binding expression that throws fails here.
                binding.executePendingBindings();
            }
        }
    }
}

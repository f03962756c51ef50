package com.ixlevex.convertpdftoimage.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screens. onCreate runs the steps in this order: setBinding (content view; context is
 * already set), initVariable (reads extras, fills lists), setToolbar and setOnClicks (may read what
 * initVariable set), setAdapter (lists are ready), initMethods (may use the adapter).
 */
public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    public CompositeDisposable disposable = new CompositeDisposable();
    public AssetManager assetManager;
    public boolean permissionNotify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        assetManager = getAssets();
        setBinding();
        initVariable();
        setToolbar();
        setOnClicks();
        setAdapter();
        initMethods();
    }

    protected abstract void setBinding();

    protected abstract void initVariable();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void setAdapter();

    protected abstract void initMethods();

    public void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

// Stand-in for the zcx helper library: an Application base that keeps the app Context for the helpers.
package com.zcx.helper.app;

import android.app.Application;
import android.content.Context;

public class AppApplication extends Application {

    static Context context;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        context = base;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}

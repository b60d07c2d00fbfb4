/*
 * Click listener whose onClick does nothing; it keeps the AppOptions passed in, but its own
 * onClick does not read it.
 */
package com.prinotra.android.BestieCam;

import android.view.View;

class AppOptionsNoOpClickListener implements View.OnClickListener {
    final AppOptions owner;

    AppOptionsNoOpClickListener(AppOptions appOptions) {
        owner = appOptions;
    }

    @Override
    public void onClick(View view) {
    }
}

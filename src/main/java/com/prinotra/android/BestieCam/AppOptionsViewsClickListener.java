/*
 * Click listener that stores an AppOptions screen, a TextView and two Buttons given to its
 * constructor; its onClick is empty and reads none of them.
 */
package com.prinotra.android.BestieCam;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

class AppOptionsViewsClickListener implements View.OnClickListener {
    final AppOptions options;
    final Button firstButton;
    final Button secondButton;
    final TextView titleView;


    AppOptionsViewsClickListener(AppOptions appOptions, TextView textView, Button button, Button button2) {
        options = appOptions;
        titleView = textView;
        firstButton = button;
        secondButton = button2;
    }

    @Override
    public void onClick(View view) {
    }
}

// Stand-in for the Dragger library's activity (not served by a Maven registry): an AppCompatActivity
// that keeps the drag limit (the fraction of the screen a drag must pass to close it); no drag panel.
package com.github.ppamorim.dragger;

import androidx.appcompat.app.AppCompatActivity;

public class DraggerActivity extends AppCompatActivity {
    protected float draggerLimit = 0.5f;

    public void setDraggerLimit(float dragLimit) {
        draggerLimit = dragLimit;
    }
}

/*
 * Shows a static instructions screen whose okay button and toolbar back action both go through
 * listeners built with this activity. Each way of finishing is overridden to apply the same exit
 * animation afterwards, so the screen leaves with one consistent slide whichever path closes it.
 */
package com.pelrodor.android.ui.google_import_instructions;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrodor.android.R;
import com.pelrodor.android.ui.components.SmartToolbar;

import listeners.ButtonClickListener;
import listeners.ToolbarNavigationListener;

public class GoogleImportInstructionsActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_google_import_instructions);
        findViewById(R.id.btnOkay).setOnClickListener(new ButtonClickListener(this, 0));
        SmartToolbar toolbar = (SmartToolbar) findViewById(R.id.toolbar);
        toolbar.onBackClick = new ToolbarNavigationListener(this);
    }

    @Override
    public final void finish() {
        // overridePendingTransition takes effect only when called right after finish or a start
        // call, which is why it follows super in each override below.
        super.finish();
        overridePendingTransition(R.anim.fragment_slide_empty_set, R.anim.fragment_slide_top_pop_exit);
    }

    @Override
    public final void finishActivity(int i) {
        super.finishActivity(i);
        overridePendingTransition(R.anim.fragment_slide_empty_set, R.anim.fragment_slide_top_pop_exit);
    }

    @Override
    public final void finishAffinity() {
        super.finishAffinity();
        overridePendingTransition(R.anim.fragment_slide_empty_set, R.anim.fragment_slide_top_pop_exit);
    }

    @Override
    public final void finishAfterTransition() {
        super.finishAfterTransition();
        overridePendingTransition(R.anim.fragment_slide_empty_set, R.anim.fragment_slide_top_pop_exit);
    }

    @Override
    public final void finishAndRemoveTask() {
        super.finishAndRemoveTask();
        overridePendingTransition(R.anim.fragment_slide_empty_set, R.anim.fragment_slide_top_pop_exit);
    }

    public static final int DEFAULT_VALUE = 0;
}

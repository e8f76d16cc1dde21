package com.pelrodor.android;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class DebugStart {
    @Test public void start() throws Exception {
        PhoneUser user = PhoneUser.start();
        for (int i = 0; i < 5; i++) user.idle();
        FragmentActivity a = (FragmentActivity) user.activity;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            System.out.println("F " + f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) System.out.println("  C " + c + " view=" + c.getView());
        }
        tree(a.getWindow().getDecorView(), "");
    }
    static void tree(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}

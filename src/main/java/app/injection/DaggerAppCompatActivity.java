package app.injection;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An AppCompatActivity injected by the application's injector before onCreate; the activity's own
 * injector (set by that injection) then serves its fragments.
 */
public abstract class DaggerAppCompatActivity extends AppCompatActivity implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((HasAndroidInjector) getApplication()).androidInjector().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}

package app.injection;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * A Fragment injected by its host's injector when it is attached.
 */
public abstract class DaggerFragment extends Fragment implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}

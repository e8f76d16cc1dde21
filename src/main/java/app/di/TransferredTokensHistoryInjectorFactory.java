/*
 * Makes injectors for TransferredTokensHistoryFragment. create uses the cast only as a type check,
 * then returns a new TransferredTokensHistoryInjector over the shared AppComponent. The fragment
 * instance is never passed into the injector that is built.
 */
package app.di;

import com.pelrodor.android.ui.settings.transferred_tokens_history.TransferredTokensHistoryFragment;
import app.injection.AndroidInjector;

public final class TransferredTokensHistoryInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public TransferredTokensHistoryInjectorFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Fails on null or on an instance of another type
    ((TransferredTokensHistoryFragment) instance).getClass();
    return new TransferredTokensHistoryInjector(appComponent);
  }
}

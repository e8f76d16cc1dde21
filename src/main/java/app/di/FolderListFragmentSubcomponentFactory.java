/*
 * Makes a FolderListFragmentInjector for a FolderListFragment. The cast and getClass call throw on
 * a null or wrong-typed argument, and every call returns a new injector.
 */
package app.di;

import com.pelrodor.android.ui.settings.folder.list.FolderListFragment;

public final class FolderListFragmentSubcomponentFactory implements app.injection.AndroidInjector.Factory {
   public final AppComponent component;

   public FolderListFragmentSubcomponentFactory(AppComponent component) {
      this.component = component;
   }

   @Override
   public app.injection.AndroidInjector create(Object object) {
      ((FolderListFragment) object).getClass();
      return new FolderListFragmentInjector(component);
   }
}

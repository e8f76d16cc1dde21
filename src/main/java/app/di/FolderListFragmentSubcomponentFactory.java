package app.di;

import com.pelrodor.android.ui.settings.folder.list.FolderListFragment;

public final class FolderListFragmentSubcomponentFactory implements b9.a_2.a_3 {
   public final AppComponent component;

   public FolderListFragmentSubcomponentFactory(AppComponent component) {
      this.component = component;
   }

   /**
    * Null or non-FolderListFragment targets fail before a new injector is created.
    */
   @Override
   public b9.a_2 a(Object object) {
      ((FolderListFragment) object).getClass();
      return new FolderListFragmentInjector(component);
   }
}

/*
 * Holds typed references to the camera preview screen's views: the title text, icon, PreviewView
 * and two containers, passed in by a concrete subclass and fixed for the binding's life.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends ViewDataBinding {
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout footerLayout;
   public final AppCompatImageView iconView;
   public final PreviewView previewView;
   public final AppCompatTextView titleView;
   /** The layout's id for titleView: the button that opens the Google Authenticator import instructions. */
   public final AppCompatTextView btShowGoogleInstructions;

   public CameraPreviewBinding(Object bindingComponent, View root, AppCompatTextView titleView, AppCompatImageView iconView, PreviewView previewView, ConstraintLayout contentLayout, ConstraintLayout footerLayout) {
      // The 0 tells ViewDataBinding that this binding observes no local fields.
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      // btShowGoogleInstructions and titleView hold the same object, so either name reaches one
      // view.
      this.btShowGoogleInstructions = titleView;
      this.iconView = iconView;
      this.previewView = previewView;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
   }
}

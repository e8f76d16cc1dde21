/*
 * Binds the camera preview screen: mapBindings fills a five-slot view array and the constructor
 * passes the views to the superclass. No values are bound. Flag 1, set by invalidateAll, only
 * records that a rebind was requested, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrodor.android.R;

public final class CameraPreviewBinding2 extends CameraPreviewBinding {
    /**
     * Maps view ids to slots 1 to 4; slot 0 is the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.preview, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.ivCross, 3);
        viewIds.put(R.id.btShowGoogleInstructions, 4);
    }

    public long dirtyFlags = -1L;
    public CameraPreviewBinding2(androidx.databinding.DataBindingComponent bindings, View root) {
        // Null is passed because there are no included layouts.
        this(bindings, root, mapBindings(bindings, root, 5, null, viewIds));
    }
    private CameraPreviewBinding2(androidx.databinding.DataBindingComponent bindings, View root, Object[] objects) {
        super(bindings, root
            , (AppCompatTextView) objects[4]
            , (AppCompatImageView) objects[3]
            , (PreviewView) objects[1]
            , (ConstraintLayout) objects[0]
            , (ConstraintLayout) objects[2]
            );
        // Clears the root layout's binding tag once it is captured.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a rebind only clears the flag, which makes hasPendingBindings
        // return false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Holds two view-group containers and one anchor view, set once in the constructor and never
 * changed. It finds no views itself, so the caller must supply all three.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class TripleViewGroups {

    @NonNull
    public final ViewGroup firstContainer;

    @NonNull
    public final ViewGroup secondContainer;

    @NonNull
    public final View anchorView;

    public TripleViewGroups(@NonNull ViewGroup firstContainer,

                            @NonNull ViewGroup secondContainer,

                            @NonNull View anchorView) {

        this.firstContainer = firstContainer;

        this.secondContainer = secondContainer;

        this.anchorView = anchorView;

    }

}

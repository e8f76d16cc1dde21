/*
 * Shows or hides the map icon and its container together from one boolean. True makes both VISIBLE
 * (0), and false makes both GONE (8), so when hidden they also take no layout space.
 */
package app.confirmoperation;

import android.view.View;

import app.binding.ListScreenBaseBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapVisibilityBinder extends Lambda implements Function1 {
    public MapVisibilityBinder(ListScreenBaseBinding2 listScreenBaseBinding2) {
        super(1);
        this.binding = listScreenBaseBinding2;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        View imageView = this.binding.thirdIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivMap");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        imageView.setVisibility(bool.booleanValue() ? 0 : 8);
        View frameLayout = this.binding.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.llOpenMap");
        frameLayout.setVisibility(bool.booleanValue() ? 0 : 8);
        return Unit.INSTANCE;
    }

    public final ListScreenBaseBinding2 binding;
}

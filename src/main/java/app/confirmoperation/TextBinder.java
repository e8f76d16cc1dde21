/*
 * Puts each emitted value into the binding's subtitle view, cast to String and set without any
 * formatting; anything other than a String fails the cast.
 */
package app.confirmoperation;

import app.binding.ListScreenBaseBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextBinder extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        this.binding.subtitleView.setText((String) obj);
        return Unit.INSTANCE;
    }

    public TextBinder(ListScreenBaseBinding2 listScreenBaseBinding2) {
        super(1);
        this.binding = listScreenBaseBinding2;
    }

    public final ListScreenBaseBinding2 binding;
}

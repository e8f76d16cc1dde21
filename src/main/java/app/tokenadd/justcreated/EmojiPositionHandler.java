package app.tokenadd.justcreated;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.ui.token.add.just_created.JustCreatedTokenFragment;

public final class EmojiPositionHandler extends x9.k_2 implements w9.l_2 {

    public final RecyclerView recyclerView;

    public final JustCreatedTokenFragment fragment;

    public EmojiPositionHandler(RecyclerView recyclerView, JustCreatedTokenFragment fragment) {
        super(1);
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        JustCreatedTokenFragment fragment = this.fragment;
        if (intValue > fragment.getCenteredPosition()) {
            intValue++;
        } else if (intValue >= fragment.getCenteredPosition()) {
            return k9.q_2.a;
        } else {
            intValue--;
        }
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.post(new ScrollToPositionRunnable(recyclerView, intValue));
        return k9.q_2.a;
    }
}

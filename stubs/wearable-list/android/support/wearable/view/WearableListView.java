/*
 * Stand-in for android.support.wearable.view.WearableListView from the Wear support library
 * (com.google.android.support:wearable), which no package registry serves. A small replacement with only the members
 * the watch app calls: a ListView that shows the rows of a WearableListView.Adapter (view holders created once and
 * rebound, as in a RecyclerView), passes a row tap to its ClickListener, and has an empty region above the first
 * row whose tap goes to ClickListener.onTopEmptyRegionClick().
 */
package android.support.wearable.view;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.Map;
import java.util.WeakHashMap;

public class WearableListView extends ListView {
    private ClickListener clickListener;

    public WearableListView(Context context) {
        this(context, null);
    }

    public WearableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View topEmptyRegion = new View(context);
        topEmptyRegion.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * context.getResources().getDisplayMetrics().density)));
        topEmptyRegion.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onTopEmptyRegionClick();
        });
        addHeaderView(topEmptyRegion, null, false);
    }

    public void setAdapter(Adapter adapter) {
        super.setAdapter(new Rows(adapter));
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    public interface ClickListener {
        void onClick(ViewHolder viewHolder);

        void onTopEmptyRegionClick();
    }

    public static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder was last bound to. */
        public int getPosition() {
            return position;
        }
    }

    public abstract static class Adapter {
        private final DataSetObservable observable = new DataSetObservable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            observable.notifyChanged();
        }
    }

    /** The list's rows: each row view is a holder's itemView, created by the adapter once and rebound on reuse. */
    private final class Rows extends BaseAdapter {
        private final Adapter adapter;
        private final Map<View, ViewHolder> holders = new WeakHashMap<>();

        Rows(Adapter adapter) {
            this.adapter = adapter;
            adapter.observable.registerObserver(new DataSetObserver() {
                @Override public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override public int getCount() {
            return adapter.getItemCount();
        }

        @Override public Object getItem(int position) {
            return null;
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = convertView == null ? null : holders.get(convertView);
            if (holder == null) {
                holder = adapter.onCreateViewHolder(parent, 0);
                final ViewHolder tapped = holder;
                holder.itemView.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onClick(tapped);
                });
                holders.put(holder.itemView, holder);
            }
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}

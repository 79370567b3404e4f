/*
 * Backs the RecyclerView lists with one text row per item: subclasses pick each item's text
 * through textOf, onCreateViewHolder inflates item_row, and onBindViewHolder sets the text and a
 * click handler. A tap is passed to itemClickListener as an AdapterView-style call, so the
 * screens' AdapterView.OnItemClickListener objects can serve a RecyclerView. The listener is a
 * public field set after construction, and taps made while it is null do nothing.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevik.ad3iyamostajaba.R;

import java.util.List;

/**
 * Shows one line of text a row and hands a tapped row's position to itemClickListener.
 */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.RowHolder> {
    public final Activity activity;
    public final List<T> items;
    /**
     * Set by the owning screen after construction; while null, taps are ignored.
     */
    public AdapterView.OnItemClickListener itemClickListener;

    public TextRowAdapter(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public abstract String textOf(T item);

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(activity).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        holder.text.setText(textOf(items.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the position at bind time, since the
                // row may have moved after binding; NO_POSITION means the row is being removed, so
                // it is skipped.
                int row = holder.getAdapterPosition();
                if (itemClickListener != null && row != RecyclerView.NO_POSITION) {
                    // There is no AdapterView here, so parent is passed as null and the position
                    // doubles as the id; listeners must not use parent.
                    itemClickListener.onItemClick(null, v, row, row);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public RowHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.rowText);
        }
    }
}

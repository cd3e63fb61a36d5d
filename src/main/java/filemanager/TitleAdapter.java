/*
 * Holds the breadcrumb entries as a mutable list and shows each entry's title in one row. addItem
 * appends at the end, and removeLastItem or removeItemsFrom trim from the end, telling the
 * RecyclerView exactly which rows changed. Clicks report the tapped position through
 * FileListAdapter's listener interface.
 */
package filemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.zalmevex.speechtotext.record.R;
import model.TitleItem;

/**
 * The storage browser's breadcrumb bar: one entry per folder level opened, the root first.
 */
public class TitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<TitleItem> data;
    public FileListAdapter.OnItemClickListener onItemClickListener;

    public TitleAdapter(Context context, List<TitleItem> data) {
        this.context = context;
        this.data = data;
    }

    public List<TitleItem> getData() {
        return data;
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public void addItem(TitleItem item) {
        // The list passed to the constructor is changed in place, so it must be mutable.
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void removeLastItem() {
        removeItemsFrom(data.size() - 1);
    }

    /**
     * Drops the entry at index and every one after it.
     */
    public void removeItemsFrom(int index) {
        // The count is taken before the clear: with five entries and index 2, entries 2, 3 and 4
        // go and three rows are reported removed.
        int count = data.size() - index;
        // The index must lie between 0 and the size; with an empty list, removeLastItem passes -1,
        // which subList rejects with an exception.
        data.subList(index, data.size()).clear();
        notifyItemRangeRemoved(index, count);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title_path, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_title_path)).setText(data.get(position).getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(FileListAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}

/*
 * Adapts a list of FileItem rows for a RecyclerView, and each item's type picks the view: 1 gives
 * a plain divider row and any other value a FileItemHolder. Clicks and long clicks on any row go
 * to optional listeners with the holder's current adapter position. updateData swaps the list
 * reference and redraws all rows.
 */
package filemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.zalmevex.speechtotext.record.R;
import model.FileItem;

/**
 * The storage browser's list: folders and audio files (FileItemHolder), each followed by a divider
 * row. fromType names what the file's button does (see FileItemHolder).
 */
public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<FileItem> data;
    public int fromType;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public FileListAdapter(Context context, List<FileItem> data, int fromType) {
        this.context = context;
        this.data = data;
        this.fromType = fromType;
    }

    public void updateData(List<FileItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type field, so the data decides which row layout is
        // created.
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 1 gets the divider layout; every other type, 0 included, becomes a file row.
        if (viewType == 1) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_all_file_line, parent, false)) {
            };
        }
        return new FileItemHolder(LayoutInflater.from(context).inflate(R.layout.item_all_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Divider rows skip binding since they have no content, but they still get the click
        // listeners below.
        if (holder instanceof FileItemHolder) {
            ((FileItemHolder) holder).bind(context, data.get(position), fromType);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at click time, so the position stays right after
                // inserts or removals; it can be NO_POSITION (-1) while a change is pending.
                onItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
            }
        });
        // Without a long-click listener this returns false, leaving the event unconsumed.
        holder.itemView.setOnLongClickListener(v -> onItemLongClickListener != null
                && onItemLongClickListener.onItemLongClick(v, holder, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}

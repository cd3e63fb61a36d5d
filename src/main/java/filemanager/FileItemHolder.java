/*
 * Binds one FileItem to a row: its name, its date and size text, and a folder or audio icon. Only
 * items whose type resolves to music get the action button. Its label comes from fromType, and a
 * click passes the item's path to the hosting context when that context is a
 * VoiceTextContract.View2.
 */
package filemanager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.VoiceTextContract;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.filemanger.bean.FileType;
import cn.zalmevex.speechtotext.record.R;
import model.FileItem;

/**
 * A folder or audio file row. An audio file has a button named by fromType (0 转文字, 2 去剪辑,
 * 3 转格式, 5 导入) that hands the file's path to the screen's onFileSelected.
 */
public class FileItemHolder extends RecyclerView.ViewHolder {

    public ImageView ivIcon;
    public TextView tvName;
    public TextView tvInfo;
    public TextView tvAction;

    public FileItemHolder(@NonNull View itemView) {
        super(itemView);
        ivIcon = itemView.findViewById(R.id.iv_file_icon);
        tvName = itemView.findViewById(R.id.tv_file_name);
        tvInfo = itemView.findViewById(R.id.tv_file_info);
        tvAction = itemView.findViewById(R.id.tv_file_action);
    }

    public void bind(Context context, FileItem item, int fromType) {
        FileType type = item.getFileType();
        tvName.setText(item.getName());
        // The two texts are joined with two spaces; through string concatenation a null date or
        // size shows as "null".
        tvInfo.setText(item.getDateText() + "  " + item.getSizeText());
        // Anything that is not a directory gets the audio icon, including an item with no type.
        ivIcon.setImageResource(type == FileType.directory ? R.drawable.import_ic_folder : R.drawable.import_ic_audio);
        if (type != FileType.music) {
            tvAction.setVisibility(View.GONE);
            return;
        }
        tvAction.setVisibility(View.VISIBLE);
        switch (fromType) {
            case 0:
                tvAction.setText("转文字");
                break;
            case 2:
                tvAction.setText("去剪辑");
                break;
            case 3:
                tvAction.setText("转格式");
                break;
            case 5:
                tvAction.setText("导入");
                break;
        }
        // The listener is set again on every bind, so a recycled row sends the path of the item it
        // now holds.
        tvAction.setOnClickListener(v -> {
            if (context instanceof VoiceTextContract.View2) {
                ((VoiceTextContract.View2) context).onFileSelected(item.getPath());
            }
        });
    }
}

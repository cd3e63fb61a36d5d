/*
 * Lists folder names in a plain ListView inside an AlertDialog. The adapter holds only the names,
 * so the caller maps the clicked position back to its own list. The dialog closes before the
 * listener runs.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.FolderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择文件夹的对话框：标题加文件夹列表（本地 FolderBean 或云端 VoiceCloudListBean），点一项即关闭并把位置交给监听者，
 * 位置对应传入列表的下标。
 */
public class FolderListDialog {

    public AlertDialog dialog;

    public ArrayAdapter<String> adapter;

    public OnItemClickListener listener;

    public FolderListDialog(Context context, String title, List<?> folders) {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        // Runs only on a click, after dialog has been assigned below, so dialog is set by then.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onItemClick(view, position);
            }
        });
        setData(folders);
        dialog = new AlertDialog.Builder(context).setTitle(title).setView(listView).create();
    }

    public void setData(List<?> folders) {
        // Clearing first means each call replaces the names. One name is added per element, in
        // order, so position i is element i, and an empty list leaves the view empty. Any element
        // that is not a FolderBean is cast to VoiceCloudListBean, so an element of another type
        // throws ClassCastException.
        adapter.clear();
        for (Object folder : folders) {
            adapter.add(folder instanceof FolderBean ? ((FolderBean) folder).getFolderName()
                    : ((VoiceCloudListBean) folder).getVoice_folder_name());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void showDialog() {
        dialog.show();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

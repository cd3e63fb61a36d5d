/*
 * Lists folder names in a plain white ListView inside a popup: the constructor builds the adapter
 * and list, then fills them through setFolderList. A tap closes the popup, maps the row position
 * back to the folder list and posts a SharePageEvent with that folder's id and name. Rows and list
 * entries must stay in the same order.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.FolderBean;

import event.SharePageEvent;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 文件夹列表弹窗：点一个文件夹即关闭，并通过 SharePageEvent 让文件库打开它。
 */
public class FolderListPopup extends BasePopupWindow {
    public List<FolderBean> folderList;
    public ArrayAdapter<String> adapter;

    public FolderListPopup(Context context, List<FolderBean> folderList) {
        super(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // Reads the field rather than the constructor argument, so a list swapped in later by
            // setFolderList is used. Positions match because setFolderList adds names in list
            // order.
            FolderBean folder = this.folderList.get(position);
            EventBus.getDefault().post(new SharePageEvent(folder.getFolderId(), folder.getFolderName()));
        });
        setContentView(listView);
        setFolderList(folderList);
    }

    public void setFolderList(List<FolderBean> folderList) {
        this.folderList = folderList;
        // Clearing first keeps rows one-to-one with the new list.
        adapter.clear();
        for (FolderBean folder : folderList) {
            adapter.add(folder.getFolderName());
        }
    }
}

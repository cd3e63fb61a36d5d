package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudListBean;
import cn.zalmevex.speechtotext.record.R;

import java.util.List;

/**
 * 云端文件按文件夹分组：组是文件夹名，子项是其中的文件，子项的播放和更多按钮交给 ChildClickListener。
 */
public class ExpandableFolderAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<VoiceCloudListBean> folders;
    public ChildClickListener listener;

    public ExpandableFolderAdapter(Context context, List<VoiceCloudListBean> folders) {
        this.context = context;
        this.folders = folders;
    }

    public void setFolders(List<VoiceCloudListBean> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(ChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return folders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return folders.get(groupPosition).getVoice_folder_val().size();
    }

    @Override
    public VoiceCloudListBean getGroup(int groupPosition) {
        return folders.get(groupPosition);
    }

    @Override
    public VoiceCloudBean getChild(int groupPosition, int childPosition) {
        return folders.get(groupPosition).getVoice_folder_val().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false);
        ((TextView) view.findViewById(R.id.tv_folder_name)).setText(getGroup(groupPosition).getVoice_folder_name());
        ((TextView) view.findViewById(R.id.tv_nums)).setText("(" + getChildrenCount(groupPosition) + ")");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_file_item, parent, false);
        VoiceCloudBean voice = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.tv_name)).setText(voice.getVoice_file_name());
        view.findViewById(R.id.iv_play_pause).setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildPlayClick(groupPosition, childPosition, voice);
            }
        });
        view.findViewById(R.id.iv_more).setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildMoreClick(groupPosition, childPosition, voice);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface ChildClickListener {
        void onChildPlayClick(int groupPosition, int childPosition, VoiceCloudBean voice);

        void onChildMoreClick(int groupPosition, int childPosition, VoiceCloudBean voice);
    }
}

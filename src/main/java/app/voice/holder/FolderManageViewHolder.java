/*
 * Holds the name label, edit and delete icons and container of one folder-management row, looked
 * up once in the constructor so an adapter can bind text and click handlers through the getters.
 */
package app.voice.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.BaseResources;

public class FolderManageViewHolder extends BaseViewHolder {

    public TextView folderName;
    public ImageView editButton;
    public ImageView deleteButton;
    public LinearLayout container;

    public FolderManageViewHolder(View view){
        super(view);
        ButterKnife.bind(this, view);
        folderName = (TextView)view.findViewById(BaseResources.Id.tv_folder_name);
        // The casts require the views with ids tv_edit and tv_del to be ImageViews, or the
        // constructor throws ClassCastException.
        editButton = (ImageView)view.findViewById(BaseResources.Id.tv_edit);
        deleteButton = (ImageView)view.findViewById(BaseResources.Id.tv_del);
        container = (LinearLayout)view.findViewById(BaseResources.Id.ll_container);
    }

    public LinearLayout getContainer() {
        return container;
    }

    public ImageView getDeleteButton() {
        return deleteButton;
    }

    public ImageView getEditButton() {
        return editButton;
    }

    public TextView getFolderName() {
        return folderName;
    }

}

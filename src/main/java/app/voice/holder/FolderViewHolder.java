/*
 * Holds the name label and container of one folder row, found once by BaseResources.Id in the
 * constructor and returned by the getters for an adapter to bind.
 */
package app.voice.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.BaseResources;

public class FolderViewHolder extends BaseViewHolder{

    public TextView folderName;

    public LinearLayout container;


    public FolderViewHolder(View view){
        super(view);
        ButterKnife.bind(this,view);
        folderName=view.findViewById(BaseResources.Id.tv_folder_name);
        container=view.findViewById(BaseResources.Id.ll_container);
    }

    public LinearLayout getContainer(){
        return container;
    }

    public TextView getFolderName() {
        return folderName;
    }

}

/*
 * Holds the title, play mark, delete button and container views of one audio list row for a
 * BaseViewHolder-based adapter; they are looked up once in the constructor and handed out by the
 * getters.
 */
package app.voice.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.BaseResources;

public class AudioViewHolder extends BaseViewHolder{

    public TextView title;

    public ImageView playMark;

    public ImageView deleteButton;

    public LinearLayout container;

    public AudioViewHolder(View view){
        super(view);
        // The fields carry no binding annotations; each is filled by the findViewById calls below
        // using BaseResources.Id constants.
        ButterKnife.bind(this,view);
        title=view.findViewById(BaseResources.Id.tv_title);
        playMark=view.findViewById(BaseResources.Id.iv_play_mark);
        deleteButton=view.findViewById(BaseResources.Id.iv_del);
        container=view.findViewById(BaseResources.Id.ll_container);
    }

    public ImageView getDeleteButton() {
        return deleteButton;
    }

    public ImageView getPlayMark() {
        return playMark;
    }

    public LinearLayout getContainer(){
        return container;
    }

    public TextView getTitle() {
        return title;
    }

}

/*
 * Bottom popup that lists live-transcription languages supplied by the caller, keeps one entry
 * flagged as selected and reports taps to a listener. The constructor inflates the layout and
 * creates the adapter. setdata must then run before showPopupWindow, since it fills the list,
 * seeds currentLang and installs the tap handler. On a tap, the selection moves only for VIP or
 * card users, or for entries whose is_only_vip_use is "2", yet the listener is notified in every
 * case. showPopupWindow re-flags the entry at mposition before showing, so reopening shows the
 * last accepted choice.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.liveSupportLangConfigBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.adapter.LangSelectNewAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

import razerdp.basepopup.BasePopupWindow;

public class LangSelectNewPop extends BasePopupWindow {
    private View view;
    private OnLangSelectListener onLangSelectListener;
    public LangSelectNewAdapter adapter;
    /**
     * Caller's entries copied in by setdata, which refills this same instance in place and hands
     * it to the adapter.
     */
    public List<liveSupportLangConfigBean.LiveSupportLang.Value> listLang= new ArrayList<>();
    /**
     * Entry whose select flag this class last set; each move clears it before flagging the new
     * one, so only one flag is moved rather than the whole list being reset.
     */
    private liveSupportLangConfigBean.LiveSupportLang.Value currentLang;
    /**
     * Index of the last accepted choice, 0 until a tap is accepted; showPopupWindow reads it to
     * restore the highlight.
     */
    public int mposition;


    public LangSelectNewPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);
    }


    private void initView(){
        LinearLayout iv_dis = view.findViewById(R.id.iv_dis);
        iv_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView rv_lang = view.findViewById(R.id.rv_lang);
        rv_lang.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is attached only when created here, which happens during construction, so
        // setdata can always rely on it.
        if(adapter == null){
            adapter = new LangSelectNewAdapter();
            rv_lang.setAdapter(adapter);
        }

    }


    public View onCreateContentView() {
        view = createPopupById(R.layout.pop_lang_select);

        initView();
        return view;
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(view);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(view);
    }

    public void setOnLangSelectListener(OnLangSelectListener onLangSelectListener) {
        this.onLangSelectListener = onLangSelectListener;
    }

    /**
     * The list must be non-empty or get(0) throws. currentLang becomes the first entry without its
     * select flag being touched, and mposition is not reset, so the old index must still be in
     * range for the next showPopupWindow.
     */
    public void setdata(List<liveSupportLangConfigBean.LiveSupportLang.Value> list){
        listLang.clear();
        listLang.addAll(list);
        adapter.setNewInstance(listLang);
        currentLang = listLang.get(0);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dismissing first closes the popup whatever happens next; the branches below
                // differ only in whether the selection moves.
                dismiss();
                liveSupportLangConfigBean.LiveSupportLang.Value bean;
                if (UserManager.isVip()){
                    currentLang.setSelect(false);
                    bean = (liveSupportLangConfigBean.LiveSupportLang.Value) adapter.getItem(position);
                    bean.setSelect(true);
                    currentLang = bean;
                    mposition = position;

                    adapter.notifyDataSetChanged();
                }
                else if (UserManager.isCardUser()){
                    currentLang.setSelect(false);
                    bean = (liveSupportLangConfigBean.LiveSupportLang.Value) adapter.getItem(position);
                    bean.setSelect(true);
                    currentLang = bean;
                    mposition = position;
                    adapter.notifyDataSetChanged();
                }else {
                    // For users who are neither VIP nor card users, only an is_only_vip_use of
                    // exactly "2" allows the switch; equals is called on that value, so it must be
                    // non-null.
                    if (listLang.get(position).getIs_only_vip_use().equals("2")){
                        currentLang.setSelect(false);
                        bean = (liveSupportLangConfigBean.LiveSupportLang.Value) adapter.getItem(position);
                        bean.setSelect(true);
                        currentLang = bean;
                        mposition = position;
                        adapter.notifyDataSetChanged();
                    }else {
                        // not selectable: the listener still gets the tapped item, the selection stays
                        bean = (liveSupportLangConfigBean.LiveSupportLang.Value) adapter.getItem(position);
                    }
                }

                // bean is the tapped item in every branch. The code passed on comes from the
                // matching platform block: "hs" reads getHs(), "yt" reads getYt(), and any other
                // platform value produces no callback.
                if (onLangSelectListener!=null){
                    if (bean.getPlatform().equals("hs")){
                        onLangSelectListener.onLangSelect(bean.getName(),bean.getPlatform_ext().getHs().getCode(),bean);
                    }else if (bean.getPlatform().equals("yt")){
                        onLangSelectListener.onLangSelect(bean.getName(),bean.getPlatform_ext().getYt().getCode(),bean);
                    }

                }
            }
        });
    }

    @Override
    public  void showPopupWindow() {

        // currentLang is null until setdata runs, so that call must come first. Clearing it and
        // flagging the item at mposition makes the reopened list show the last accepted choice.
        currentLang.setSelect(false);
        liveSupportLangConfigBean.LiveSupportLang.Value item = adapter.getItem(mposition);
        item.setSelect(true);
        currentLang = item;

        adapter.notifyDataSetChanged();

        super.showPopupWindow();


    }

    public interface OnLangSelectListener{
        /**
         * name and code come from the tapped entry and its platform block; bean is that entry
         * itself.
         */
        void onLangSelect(String name, String code,liveSupportLangConfigBean.LiveSupportLang.Value bean);

    }
}

/*
 * Bottom popup offering four fixed recognition languages and reporting the tapped one's name and
 * code to a listener. initView builds the list itself, so the popup is usable straight after
 * construction, with the first entry selected and mposition at 0. A tap always dismisses and
 * notifies the listener. Whether the highlight moves depends on VIP or card status, or for other
 * users on the stored fn_json_lang preference. showPopupWindow re-applies the highlight at
 * mposition before showing.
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

import app.config.AppConfig2;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.LanguageBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.adapter.LangSelectAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

import razerdp.basepopup.BasePopupWindow;

public class LangSelectPop extends BasePopupWindow {
    private View view;
    private OnLangSelectListener onLangSelectListener;
    public LangSelectAdapter adapter;
    private List<LanguageBean> listLang;
    private LanguageBean currentLang;
    public int mposition;


    public LangSelectPop(Context context) {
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
        // setAdapter runs on every call to initView, whether or not the adapter was just created.
        if(adapter == null){
            adapter = new LangSelectAdapter();
        }
        rv_lang.setAdapter(adapter);
        if(listLang == null){
            listLang = new ArrayList<>();

        }
        // Clearing before adding keeps the list at exactly four entries if initView runs again.
        listLang.clear();
        listLang.add(new LanguageBean("普通话","zh",true));
        listLang.add(new LanguageBean("英文","en",false));
        listLang.add(new LanguageBean("四川话","dialect-sichuan",false));
        // The fourth entry depends on the app's package name: one specific package gets the
        // dialect-guangdong code, every other package gets dialect-dongbei.
        if (getContext().getPackageName().equals("cn.zhixiohao.speechtotext")){
            listLang.add(new LanguageBean("广东话","dialect-guangdong",false));
        }else {
            listLang.add(new LanguageBean("东北话","dialect-dongbei",false));
        }

        adapter.setNewInstance(listLang);
        // The first entry was built with select=true, so currentLang starts in step with the
        // flags.
        currentLang = listLang.get(0);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
                LanguageBean bean;
                if (UserManager.isVip()){
                    currentLang.setSelect(false);
                    bean = (LanguageBean) adapter.getItem(position);
                    bean.setSelect(true);
                    currentLang = bean;
                    mposition = position;

                    adapter.notifyDataSetChanged();
                }
                else if (UserManager.isCardUser()){
                    currentLang.setSelect(false);
                    bean = (LanguageBean) adapter.getItem(position);
                    bean.setSelect(true);
                    currentLang = bean;
                    mposition = position;
                    adapter.notifyDataSetChanged();
                }else {
                    // Other users may switch only when the stored fn_json_lang equals 2. An unset
                    // preference reads as 2, so switching is allowed by default. The cast assumes
                    // the stored value is an int.
                    int fn_json_lang = (int) AppConfig2.getPref("fn_json_lang", 2);
                    if (fn_json_lang==2){
                        currentLang.setSelect(false);
                        bean = (LanguageBean) adapter.getItem(position);
                        bean.setSelect(true);
                        currentLang = bean;
                        mposition = position;
                        adapter.notifyDataSetChanged();
                    }else {
                        // not selectable: the listener still gets the tapped item, the selection stays
                        bean = (LanguageBean) adapter.getItem(position);
                    }
                }

                // bean is the tapped item in every branch, so the callback fires even when the
                // highlight stayed where it was.
                if (onLangSelectListener!=null){
                    onLangSelectListener.onLangSelect(bean.getName(),bean.getCode());
                }

            }
        });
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

    @Override
    public  void showPopupWindow() {
        // mposition is 0 until a tap is accepted, so the first showing highlights the first entry
        // and later showings restore the last accepted one.
        currentLang.setSelect(false);
        LanguageBean item = adapter.getItem(mposition);
        item.setSelect(true);
        currentLang = item;

        adapter.notifyDataSetChanged();

        super.showPopupWindow();

    }

    public interface OnLangSelectListener{
        void onLangSelect(String name, String code);
    }
}

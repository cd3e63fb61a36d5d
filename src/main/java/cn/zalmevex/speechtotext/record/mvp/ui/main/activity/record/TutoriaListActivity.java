package cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.other.CommonWebviewActivity;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.adapter.TutoriaListAdapter;

import java.util.Arrays;

import app.media.StatusBarUtil;
import app.media.ToastUtils2;
import app.ui.SplashPresenter;
import app.ui.base.BaseMvpActivity;
import app.contract.SplashContract;

/**
 * The recording tutorials: a list of titles, each opening the help page.
 */
public class TutoriaListActivity extends BaseMvpActivity<SplashPresenter> implements SplashContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutoria_list;
    }

    @Override
    public void initToolbar() {
        ((TextView) findViewById(R.id.tv_navigation_bar_center)).setText("录音教程");
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(v -> finish());
        StatusBarUtil.setStatusBar(mActivity, getWindow());
    }

    @Override
    public void initEventAndData() {
        TutoriaListAdapter adapter = new TutoriaListAdapter(R.layout.item_tutoria_list,
                Arrays.asList(getResources().getStringArray(R.array.record_tutorials)));
        // Every row opens the same help URL; only the title passed along differs.
        adapter.setOnItemChildClickListener((a, view, position) -> startActivity(CommonWebviewActivity.class,
                CommonWebviewActivity.createArguments(ToastUtils2.getHelpUrl(), adapter.getItem(position))));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void inject() {
        if (this.mPresenter == null) {
            this.mPresenter = new SplashPresenter();
        }
    }
}

/*
 * Turns an audio file into an mp4 and saves it to the gallery in two steps. First, the submit
 * click asks VideoExportPresenter to write title + ".mp4" into the cache directory from the audio
 * at path. Then onVideoCreated saves that same file through saveToAlbum. The file name is built
 * from title in both places, so the two must agree. showSaveFile reports the outcome and closes
 * the page only on success. path and title come from the intent extras under the keys that
 * createArguments uses.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.other;

import android.os.Bundle;
import android.widget.TextView;

import app.media.StatusBarUtil;
import app.media.StoragePaths;
import app.ui.base.BaseMvpActivity;
import app.voice.presenter.VideoExportPresenter;

import cn.zalmevex.speechtotext.record.R;

import java.io.File;

import voice2text.contract.SaveFileContract;

/**
 * 音频生成视频：用音频配黑底生成 mp4，再保存到相册。
 */
public class CreateVideoActivity extends BaseMvpActivity<VideoExportPresenter> implements SaveFileContract.View2 {

    public static final String KEY_PATH = "key_for_path";
    public static final String KEY_NAME = "KEY_FOR_NAME";

    public String path;
    public String title;

    /**
     * These keys must match the ones initEventAndData reads from the intent.
     */
    public static Bundle createArguments(String path, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PATH, path);
        bundle.putString(KEY_NAME, title);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acty_create_video;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new VideoExportPresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this, getWindow());
        ((TextView) findViewById(R.id.tv_navigation_bar_center)).setText(R.string.edit_video_title);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initEventAndData() {
        // A missing extra gives null, and a null title makes the file name "null.mp4".
        path = getIntent().getStringExtra(KEY_PATH);
        title = getIntent().getStringExtra(KEY_NAME);
        ((TextView) findViewById(R.id.tv_name)).setText(title);
        findViewById(R.id.tv_btn_submit).setOnClickListener(v -> {
            // A click that follows another too quickly starts no second export.
            if (!isFastRepeatClick()) {
                mPresenter.exportVideo(StoragePaths.getCacheDir(), title + ".mp4", path);
            }
        });
    }

    @Override
    public void onVideoCreated() {
        // Rebuilds the same cache path that the export call wrote to, so it depends on title being
        // unchanged since then.
        mPresenter.saveToAlbum(this, new File(StoragePaths.getCacheDir(), title + ".mp4"));
    }

    @Override
    public void showSaveFile(Boolean saved) {
        // saved is a boxed Boolean, so a null value throws NullPointerException when it is unboxed
        // here.
        if (saved) {
            showToast("已保存到相册");
            finish();
        } else {
            showToast("保存相册失败");
        }
    }
}

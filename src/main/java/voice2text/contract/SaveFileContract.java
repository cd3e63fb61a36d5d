package voice2text.contract;

import android.content.Context;

import base.MvpPresenter;

import java.io.File;

import view.BaseView;

/**
 * MVP pairing for making a video of an audio file and saving it to the album.
 */
public interface SaveFileContract {
    interface Presenter extends MvpPresenter<View2> {
        /**
         * sourcePath is the audio the video is made from; the result goes into targetDir under
         * targetFileName.
         */
        void exportVideo(String targetDir, String targetFileName, String sourcePath);

        void saveToAlbum(Context context, File cacheFile);
    }

    interface View2 extends BaseView {
        void onVideoCreated();

        /**
         * Whether the copy into the album succeeded.
         */
        void showSaveFile(Boolean saved);
    }
}

/*
 * Pairs a view told when playback stops with a presenter that plays and seeks.
 */
package app.voice.contract;

import view.BaseView;
import base.MvpPresenter;

public interface PlayContract {

    interface PlayView extends BaseView {

        void showPlayStopped();
    }

    interface PlayPresenter extends MvpPresenter<PlayView> {

        void play();

        void seekTo(int position);
    }

}

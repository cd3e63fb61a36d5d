/*
 * Manages the user's cloud-stored voice files: listing, deleting, renaming or moving them, and
 * fetching share links, each through one server request. On success the matching local database
 * rows are brought in line and other screens are told through the event bus. Every call except the
 * list opens a loading dialog, which both onNext and onError dismiss.
 */
package app.upload.presenter;

import app.config.UserCache;
import app.media.RxSchedulers;
import app.value.UserUpdateEvent;

import base.BasePresenter;

import bus.EventBus;

import clock.ClockRunnerH;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudDelBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import contract.VoiceCloudContract;

import java.util.List;

public class VoiceCloudPresenter2 extends BasePresenter<VoiceCloudContract.View> implements VoiceCloudContract.Presenter {

    /**
     * position is not sent to the server; it is handed back to the view so the view can drop that
     * row.
     */
    @Override
    public void deleteVoiceCloud(final String serverFileId, final int position) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.deleteVoiceCloud(serverFileId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudDelBean>(mView) {

                    @Override
                    public void onNext(VoiceCloudDelBean bean) {
                        mView.dismissLoadingDialog();
                        // The local file is matched by the voice id the server returns, and its
                        // upload status is reset to 0. The response also updates the cached user
                        // data, after which UserUpdateEvent and ClockRunnerH are posted.
                        DBAudioFileUtils.updataUpStatus0ByServerFileId(bean.getVoice_id());
                        UserCache.update(bean);
                        EventBus.getInstance().post(new UserUpdateEvent());
                        EventBus.getInstance().post(new ClockRunnerH());
                        mView.onVoiceCloudDeleted(position);
                        mView.showToast("删除成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void loadVoiceCloudList() {
        // Shows no loading dialog and passes a null view to BaseObserver; the list reaches the
        // view as returned.
        addSubscribe(mDataManager.getVoiceCloudList("")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<VoiceCloudBean>>(null) {
                    @Override
                    public void onNext(List<VoiceCloudBean> list) {
                        mView.showVoiceCloudList(list);
                    }
                }));
    }

    @Override
    public void editVoiceCloud(final int editType, final String serverFileId, final String updateValue,final String serverName, final int position) {
        mView.showLoadingDialog();
        // Unlike the other calls this one skips handleResult, so onNext checks the status itself.
        addSubscribe(mDataManager.voiceCloudEdit(serverFileId, updateValue, serverName)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        mView.dismissLoadingDialog();
                        // Any status other than 1 counts as failure: the server message is shown,
                        // and no event is posted and no local change is made.
                        if (bean.getStatus() != 1) {
                            mView.showErrorMsg(bean.getMsg());
                            return;
                        }
                        mView.showToast("修改成功");
                        EventBus.getInstance().post(new ClockRunnerH());
                        mView.onVoiceCloudEdited(serverName, position);
                        // The local database is updated after the view is told. Type 1 sets the
                        // local title to serverName. Type 2 looks up a local folder named
                        // serverName and moves the file there, skipping the move when no such
                        // folder exists. Any other type changes nothing locally.
                        switch (editType){
                            case 1:
                                DBAudioFileUtils.updataTitle(serverFileId,serverName);
                                break;
                            case 2:
                                Long queryFolderId = DBFolderUtils.queryFolderIdByFolderName(serverName);
                                if (queryFolderId!=null){
                                    DBAudioFileUtils.updataFolderByServerFileId(serverFileId,queryFolderId,updateValue);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));

    }

    @Override
    public void getVoiceShareUrl(final String voice_id, final String voiceName) {
        // Same request as the one in AudioFileUploadPresenter, but the result goes to
        // showShareUrl.
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getVoiceShareUrl(voice_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
                    @Override
                    public void onNext(GetVoiceShareUrlBean bean) {
                        mView.dismissLoadingDialog();
                        mView.showShareUrl(voiceName, bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

}

/*
 * Presenter for an OrderContract.View2 that polls a service message list and loads the feedback
 * count, user detail, update info and goods. It also relays bus events to the view and gates
 * sharing behind the storage write permission. Polling is a loop between fetchTxToken and
 * loadServiceMessages: a poll that finds no qualifying message, or fails, fetches a new token, and
 * that fetch triggers another poll. retryCount, shared by both methods, caps the chain. attachView
 * must run before the permission methods, because it creates the RxPermissions instance and
 * subscribes to the bus.
 */
package app.audio;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import android.Manifest;
import android.text.TextUtils;
import android.util.Log;

import base.BasePresenter;

import bus.EventBus;

import app.config.AppConfig2;
import app.config.UserCache;

import app.contract.OrderContract;

import app.core.BaseResources;

import dialog.AccountUtils;
import dialog.ShareDialog;

import app.event.ChatEvent;
import app.event.ReloadEvent;

import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.media.ToastUtils;

import app.service.ServiceEvent;

import user.UserManager;

import app.value.UserUpdateEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.UnReadFeedbackCountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tencent.TxServiceBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tencent.TxTalkBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.GsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter extends BasePresenter<OrderContract.View2> 
    implements  OrderContract.Presenter{

    /**
     * Created in attachView from the view's context; checkWritePermission and
     * requestWritePermission dereference it, so they need attachView to have run.
     */
    public RxPermissions permissions;
    
    /**
     * Created lazily on the first checkWritePermission call and reused afterwards; its click
     * listener is set again before each show.
     */
    public ShareDialog dialog;

    
    /**
     * Shared by fetchTxToken; reset when a chain of token fetches ends or a qualifying message
     * is found, so each poll gets at most two token fetches.
     */
    public int retryCount = 0;

    @Override
    public void onResume() {
        
    }

    @Override
    public void attachView(OrderContract.View2 view) {
        // The base attach runs before the RxPermissions instance and the bus subscriptions are
        // created, and every handler registered there calls mView.
        super.attachView(view);
        permissions = new RxPermissions(view.getViewContext());
        subscribeEvents();
    }

    /**
     * Fetches a new token and then repeats the poll with the same saveLastIdOnly flag. Trace from
     * retryCount 0 when no qualifying message is ever found: the first and second calls raise it
     * to 1 and 2 and fetch; the third hits 3, resets it to 0 and returns, ending the chain.
     */
    public void fetchTxToken(boolean saveLastIdOnly) throws JSONException {
        // 最多尝试两次
        retryCount ++;
        if(retryCount>=3){
            retryCount = 0;
            return;
        }
        // With a stored value of a=b=c the sign becomes b=c. With no '=' at all, indexOf gives -1
        // and the whole value is used. An empty stored value yields an empty sign and an early
        // return that leaves retryCount incremented.
        String url = AppConfig2.getPref("tx_yzf_url","");
        // sign 取 URL 中第一个 "=" 之后的内容
        String sign = url.substring(url.indexOf("=") + 1, url.length());

        JSONObject jsonObject = new JSONObject();
        if(!TextUtils.isEmpty(sign)){

        }else{
            return;
        }


        jsonObject.put("sign",sign);
        jsonObject.put("userid", UserManager.getUserId());

        // The request body is a JSON object with the keys sign and userid, sent as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        addSubscribe(mDataManager.getTxToken(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<TxServiceBean>(null) {
                    @Override
                    public void onNext(TxServiceBean serviceBean) {
                        // The token must be stored before loadServiceMessages runs, since that
                        // method reads it back from the same preference key.
                        AppConfig2.putPref("tx_yzf_token", serviceBean.getData().getToken());
                        loadServiceMessages(saveLastIdOnly);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed token request only logs; the chain stops here without resetting
                        // retryCount.
                        Log.e(TAG, "onError: "+t.getMessage() );
                    }
                }));
    }

    /**
     * Requests messages with the stored token, the value 10 and the user id, and does nothing at
     * all when no user is logged in.
     */
    @Override
    public void loadServiceMessages(boolean saveLastIdOnly) {
        if(!UserManager.isLoggedIn()){
            return;
        }
        String TX_TOKEN = AppConfig2.getPref("tx_yzf_token", "");
        addSubscribe(mDataManager.getTxTalkList(TX_TOKEN, 10, UserManager.getUserId())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<TxTalkBean>(null) {
                    @Override
                    public void onNext(TxTalkBean talkBean) {

                        // The success time is stored as soon as any response arrives, before the
                        // messages are inspected.
                        AppConfig2.putPref("click_service_sucess_time",System.currentTimeMillis());


                        List<String> datas = new ArrayList<>();
                        // A null body or null data skips both branches below, so the counter is
                        // neither reset nor does a retry start.
                        if (talkBean != null && talkBean.getData()!=null ) {
                            List<String> msgs = talkBean.getData().getMsgs();
                            for (int i = 0; i < msgs.size(); i ++){
                                String talk = msgs.get(i);
                                // Each message is itself a JSON string and is parsed on its own.
                                TxTalkBean.TalkBean talkbean= GsonUtils.fromJson(talk, TxTalkBean.TalkBean.class);

                                String msgId = talkbean.getMsgId();
                                String msgType = talkbean.getMsgType();
                                String from = talkbean.getFrom();
                                // A message counts only if its type is exactly text and its sender
                                // is none of sys, SYS, ai or AI; a mixed-case sender such as Sys
                                // still counts.
                                if(msgType.equals("text") && !from.equals("sys") && !from.equals("ai")
                                        && !from.equals("AI")&& !from.equals("SYS")){
                                    datas.add(msgId);
                                }
                            }
                            // The first qualifying id in the server's order is used, and finding
                            // one resets retryCount so the next poll gets its full two token
                            // fetches.
                            if(datas.size()>0){
                                retryCount = 0;
                                if(saveLastIdOnly){
                                    // 只保存至本地
                                    AppConfig2.putPref("tx_yzf_last_id_1",  datas.get(0));
                                }else{
                                    // 通知窗口
                                    mView.updateNoticeStatus(datas.get(0));
                                }

                            }else{
                                //  重新获取token
                                try {
                                    // This recursion through a new token and a new poll is bounded
                                    // by retryCount.
                                    fetchTxToken(saveLastIdOnly);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e(TAG, "onError: "+t.getMessage() );
                        try {
                            // A failed poll takes the same token-refresh path as one that found
                            // nothing.
                            fetchTxToken(saveLastIdOnly);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }
    @Override
    public void loadUnreadFeedbackCount() {
        
        // The empty onError swallows failures, so no badge update happens in that case.
        addSubscribe(mDataManager.getUnreadFeedbackCount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<UnReadFeedbackCountBean>(mView) {
                    @Override
                    public void onNext(UnReadFeedbackCountBean unReadFeedbackCountBean) {
                        mView.updateFeedbackBadge(unReadFeedbackCountBean.getUser_unread_feedback_count());
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }));
    }

    @Override
    public void loadUserDetail() {
        
        addSubscribe(mDataManager.getUserDetail()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        // The detail is cached before onUserInfoUpdated, so the view is notified
                        // only after the cache holds the new data.
                        UserCache.saveUserDetail(userDetailBean);
                        mView.onUserInfoUpdated();
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                }));
    }

    @Override
    public void loadSoftUpdate() {
        
        // BaseObserver gets null instead of the view here, and no onError is overridden, so
        // failures go to BaseObserver's own handling.
        addSubscribe(mDataManager.getSoftUpdate()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<SoftUpdateBean>(null) {
                    @Override
                    public void onNext(SoftUpdateBean softUpdateBean) {
                        mView.onUpdateChecked(softUpdateBean);
                    }
                }));
    }

    @Override
    public void sendFeedback(String content) {
        
        addSubscribe(mDataManager.submitFeedback(content)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Both status branches show the server's message, so success and failure
                        // differ only in its text.
                        if (baseResponse.getStatus() == 1) {
                            mView.showToast(baseResponse.getMsg());
                        } else {
                            mView.showToast(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                }));
    }

    @Override
    public void loadGoodList() {
        
        // The goods request is filtered by the fixed string 4,5, and the result is passed straight
        // to showComboList.
        addSubscribe(mDataManager.getGoodList("4,5")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(mView) {
                    @Override
                    public void onNext(GoodListBean goodListBean) {
                        mView.showComboList(goodListBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e(TAG, "onError: "+t.getMessage() );
                        t.printStackTrace();
                    }
                }));
    }

    public final void subscribeEvents() {
        // Each bus event is observed on the scheduler from io.reactivex.android.schedulers.AndroidSchedulers.mainThread() before it reaches the view;
        // the subscriptions are added with addSubscribe like the requests.
        addSubscribe(EventBus.getDefault().observe(ReloadEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshEvent));

        addSubscribe(EventBus.getDefault().observe(UserUpdateEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onUserEvent));

        addSubscribe(EventBus.getDefault().observe(ChatEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onChatEvent));

        addSubscribe(EventBus.getDefault().observe(ServiceEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onServiceEvent));

    }

    /**
     * Each bus handler forwards to one view callback without reading the event's contents.
     */
    private void onRefreshEvent(ReloadEvent event) throws Exception {
        mView.refreshUserInfo();
    }

    private void onUserEvent(UserUpdateEvent event) throws Exception {
        mView.onUserInfoUpdated();
    }

    private void onChatEvent(ChatEvent event) throws Exception {
        mView.refreshChat();
    }

    private void onServiceEvent(ServiceEvent event) throws Exception {
        mView.onServiceChanged();
    }

    @Override
    public void checkServiceAvailable() {
        // With storage access already granted the dialog and permission check are skipped.
        if (AccountUtils.hasStoragePermission()) {
            mView.shareApp();
        } else {
            checkWritePermission();
        }
    }

    public void checkWritePermission() {
        // requestWritePermission sets this flag whenever the user denies. While it is set and
        // write access is still missing, this method only shows the refusal toast and stops, never
        // reaching the dialog or the system prompt.
        boolean isRefuse = (boolean) AppConfig2.getPref("is_refuse_write_permission", false);
        Log.e(TAG, "rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):"
                + permissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && isRefuse) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
            return;
        }

        
        if (dialog == null) {
            String dialogContent = AccountUtils.storageDialogContent();
            dialog = new ShareDialog(mView.getViewContext(), dialogContent);
        }
        
        // Confirming the dialog starts the system permission request; the dialog itself does not
        // ask.
        dialog.setOnDialogClickListener(this::onDialogConfirm);
        dialog.show();
    }

    private void onDialogConfirm() {
        requestWritePermission();
    }

    /**
     * Requests write access only and acts on the Permission result. Granted shares the app. Both
     * kinds of denial set the refusal flag, and the permanent kind (no rationale to show) also
     * shows a toast. No code here clears the flag.
     */
    public final void requestWritePermission() {
        addSubscribe(permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission result) {
                        if (result.granted) {
                            mView.shareApp();
                        } else if (result.shouldShowRequestPermissionRationale) {
                            
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission", true);
                        }
                    }
                }));
    }
}

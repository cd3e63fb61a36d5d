/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method is a POST to a path
 * relative to a base URL. It sends its arguments as form fields, or a caller-built body, or
 * nothing at all. It returns an RxJava 2 Observable whose JSON reply Gson parses, mostly into a
 * BaseResponse envelope. getInstance hands out the proxy that the nested Client builds; Client
 * re-reads the base URL from a system property on each call and rebuilds only when that value
 * changes. One OkHttp interceptor stamps every request with a token header at send time. Many
 * paths are reachable under several names or overloads that differ only in which fields they send.
 */
package data;

import api.UserInfoUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudDelBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.LoginAuditModelBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.LoginBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.CommonListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.ConfigDemandBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetAdBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetMarketingResultBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GoodsDetailForeverBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.HelpListPageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.QuestionnaireInvestigationBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.UnReadFeedbackCountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.UserFeedbackListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.node.NodeDetail;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetSignDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetCommentRandomBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AddUserAppNumBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.GetAdTimePeriodConfigBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.LayoutInFoBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PickVideoBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PurchaseHistoryBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.UserConfBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.YtInfoBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tencent.TxServiceBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tencent.TxTalkBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.translate.TransResultBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.AnchorBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.BaiduOCRTokenBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.BgmusicBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.CopyWritingBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.CreationPageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.DubTypeBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TextToVoiceOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TextToVoiceOrderPageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TtsTokenBean;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's API client: the backend's calls as a Retrofit interface, one instance for the whole app.
 * The backend address is the system property {@value Client#BASE_URL_KEY}; it points at this machine.
 * Several names stand for one call (the same path); each returns what its callers unwrap.
 */
public interface DataManager {

    /**
     * Goes through Client.get on every call, so the system property is checked each time. A caller
     * that keeps the returned proxy stays on the base URL it was built with. A caller that calls
     * getInstance again after the property changes gets a newly built proxy.
     */
    static DataManager getInstance() {
        return Client.get();
    }

    // accounts and user

    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResponse<LoginBean>> login(@Field("login_way") String loginWay,
            @Field("account") String account, @Field("password") String password,
            @Field("username") String username, @Field("sex") String sex, @Field("avatar") String avatar,
            @Field("region") String region, @Field("city") String city,
            @Field("third_openid_wx") String thirdOpenidWx, @Field("third_openid_qq") String thirdOpenidQq,
            @Field("third_openid_sina") String thirdOpenidSina);

    /**
     * Retrofit leaves a null String field out of the form entirely rather than sending it empty. A
     * caller without, for example, the third-party ids can pass null for them and those keys never
     * appear in the body.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<BaseResponse<LoginBean>> register(@Field("account") String account,
            @Field("username") String username, @Field("sex") String sex, @Field("avatar") String avatar,
            @Field("region") String region, @Field("city") String city, @Field("password") String password,
            @Field("confirm_password") String confirmPassword, @Field("third_openid_wx") String thirdOpenidWx,
            @Field("third_openid_qq") String thirdOpenidQq,
            @Field("third_openid_sina") String thirdOpenidSina, @Field("birthday") String birthday);

    /**
     * uid is a primitive int, so it is always sent, even as "0". tel is dropped from the body when
     * null.
     */
    @FormUrlEncoded
    @POST("user/check_account")
    Observable<BaseResponse> checkAccount(@Field("uid") int uid, @Field("tel") String tel);

    /**
     * Both values travel as form fields. The Client interceptor still adds its own token header,
     * so this request carries a token in both places.
     */
    @FormUrlEncoded
    @POST("user/audit_login")
    Observable<BaseResponse<LoginAuditModelBean>> auditLogin(@Field("openid") String openid,
            @Field("token") String token);

    @POST("user/detail")
    Observable<BaseResponse<UserDetailBean>> getUserDetail();

    /**
     * Same empty-body shape as getUserDetail. The result is a raw BaseResponse, so Gson is given
     * no payload type to bind.
     */
    @POST("user/logout")
    Observable<BaseResponse> userLogout();

    @POST("user/conf")
    Observable<BaseResponse<UserConfBean>> getUserConf();

    /**
     * The token goes out twice here: as this form field and as the header the interceptor adds to
     * every request.
     */
    @FormUrlEncoded
    @POST("user/add_user_app_num")
    Observable<BaseResponse<AddUserAppNumBean>> addUserAppNum(@Field("token") String token,
            @Field("type") String type);

    /**
     * Same path and field as requestAddUserAppNum, differing only by name. Any change to this
     * endpoint must be repeated on all three add_user_app_num methods.
     */
    @FormUrlEncoded
    @POST("user/add_user_app_num")
    Observable<BaseResponse<AddUserAppNumBean>> postAddUserAppNum(@Field("type") String type);

    @FormUrlEncoded
    @POST("user/add_user_app_num")
    Observable<BaseResponse<AddUserAppNumBean>> requestAddUserAppNum(@Field("type") String type);

    // configs

    @POST("config/common_list")
    Observable<BaseResponse<List<CommonListBean>>> getCommonList();

    /**
     * Sends exactly the request getCommonList sends; the two are interchangeable.
     */
    @POST("config/common_list")
    Observable<BaseResponse<List<CommonListBean>>> getCommonConfigList();

    /**
     * Posts no body at all, only the interceptor's token header.
     */
    @POST("config/common_list_submit")
    Observable<BaseResponse> submitCommonList();

    @FormUrlEncoded
    @POST("config/demand")
    Observable<BaseResponse<ConfigDemandBean>> getConfigDemand(@Field("requery_name") String requeryName);

    @POST("config/soft_update")
    Observable<BaseResponse<SoftUpdateBean>> getSoftUpdate();

    /**
     * Identical request to getSoftUpdate.
     */
    @POST("config/soft_update")
    Observable<BaseResponse<SoftUpdateBean>> getSoftUpdateInfo();

    @POST("config/support_languages")
    Observable<BaseResponse<List<SupportLanguageBean>>> getSupportLanguages();

    /**
     * type is sent as text. Passing null drops the key, leaving a form body with no fields.
     */
    @FormUrlEncoded
    @POST("config/layout_info")
    Observable<BaseResponse<LayoutInFoBean>> getLayoutInfo(@Field("type") String type);

    @POST("config/ad_time_period")
    Observable<BaseResponse<List<GetAdTimePeriodConfigBean>>> getAdTimePeriodConfig();

    @FormUrlEncoded
    @POST("config/ads")
    Observable<BaseResponse<List<GetAdBean>>> getAds(@Field("type") String type);

    @POST("config/marketing_result")
    Observable<BaseResponse<GetMarketingResultBean>> getMarketingResult();

    @POST("config/questionnaire")
    Observable<BaseResponse<QuestionnaireInvestigationBean>> getQuestionnaire();

    /**
     * page and pageSize are Strings. Passing "1" and "20" yields the body page=1&page_size=20, the
     * same bytes int parameters would produce.
     */
    @FormUrlEncoded
    @POST("config/help_list")
    Observable<BaseResponse<List<HelpListPageBean>>> getHelpList(@Field("page") String page,
            @Field("page_size") String pageSize);

    /**
     * Shares its field names with postFeedback but goes to config/help_add, not feedback/add.
     */
    @FormUrlEncoded
    @POST("config/help_add")
    Observable<BaseResponse> postHelp(@Field("contact") String contact, @Field("content") String content);

    @POST("config/query_status")
    Observable<BaseResponse> queryStatus();

    /**
     * Reply is unwrapped from BaseResponse as GetAccountBean. type is the only field sent.
     */
    @FormUrlEncoded
    @POST("config/account")
    Observable<BaseResponse<GetAccountBean>> getAccount(@Field("type") String type);

    @FormUrlEncoded
    @POST("config/record_route")
    Observable<BaseResponse> recordRoute(@Field("route") String route);

    /**
     * position is an int and is therefore always present in the body.
     */
    @FormUrlEncoded
    @POST("config/submit_action")
    Observable<BaseResponse> submitAction(@Field("position") int position);

    /**
     * Empty-body POST, like the other parameterless calls.
     */
    @POST("config/report_gy")
    Observable<BaseResponse> reportGy();

    /**
     * Both values are supplied by the caller per request; nothing here stores them.
     */
    @FormUrlEncoded
    @POST("third/baidu_ocr_token")
    Observable<BaseResponse<BaiduOCRTokenBean>> getBaiduOcrToken(@Field("app_key") String appKey,
            @Field("app_secret") String appSecret);

    /**
     * Not form-encoded: the caller's RequestBody is sent as-is, including its own content type.
     * The reply is parsed straight into TxServiceBean, with no BaseResponse envelope.
     */
    @POST("third/tx_token")
    Observable<TxServiceBean> getTxToken(@Body RequestBody body);

    /**
     * Also parsed without the BaseResponse envelope. count is an int and always sent, while token
     * and user_id are dropped when null.
     */
    @FormUrlEncoded
    @POST("third/tx_talk_list")
    Observable<TxTalkBean> getTxTalkList(@Field("token") String token, @Field("count") int count,
            @Field("user_id") String userId);

    // cloud files and uploads

    @POST("sts/account")
    Observable<BaseResponse<GetStsAccountBean>> getStsAccount();

    /**
     * Overload of the parameterless getStsAccount on the same path. That one sends an empty body;
     * this one sends type, or an empty form if type is null.
     */
    @FormUrlEncoded
    @POST("sts/account")
    Observable<BaseResponse<GetStsAccountBean>> getStsAccount(@Field("type") String type);

    /**
     * addVoiceCloud, addCloudVoice, addVoiceToCloud and the nine-argument voiceCloudAdd have
     * identical signatures and send identical requests. Only the method name differs.
     */
    @FormUrlEncoded
    @POST("voice_cloud/add")
    Observable<BaseResponse<VoiceCloudAddBean>> addVoiceCloud(
            @Field("voice_source_type") String voiceSourceType,
            @Field("voice_folder_name") String voiceFolderName,
            @Field("voice_file_name") String voiceFileName, @Field("voice_size") String voiceSize,
            @Field("voice_time") String voiceTime, @Field("voice_format") String voiceFormat,
            @Field("voice_rate") String voiceRate, @Field("voice_url") String voiceUrl,
            @Field("file_source") int fileSource);

    @FormUrlEncoded
    @POST("voice_cloud/add")
    Observable<BaseResponse<VoiceCloudAddBean>> addCloudVoice(
            @Field("voice_source_type") String voiceSourceType,
            @Field("voice_folder_name") String voiceFolderName,
            @Field("voice_file_name") String voiceFileName, @Field("voice_size") String voiceSize,
            @Field("voice_time") String voiceTime, @Field("voice_format") String voiceFormat,
            @Field("voice_rate") String voiceRate, @Field("voice_url") String voiceUrl,
            @Field("file_source") int fileSource);

    @FormUrlEncoded
    @POST("voice_cloud/add")
    Observable<BaseResponse<VoiceCloudAddBean>> addVoiceToCloud(
            @Field("voice_source_type") String voiceSourceType,
            @Field("voice_folder_name") String voiceFolderName,
            @Field("voice_file_name") String voiceFileName, @Field("voice_size") String voiceSize,
            @Field("voice_time") String voiceTime, @Field("voice_format") String voiceFormat,
            @Field("voice_rate") String voiceRate, @Field("voice_url") String voiceUrl,
            @Field("file_source") int fileSource);

    @FormUrlEncoded
    @POST("voice_cloud/add")
    Observable<BaseResponse<VoiceCloudAddBean>> voiceCloudAdd(
            @Field("voice_source_type") String voiceSourceType,
            @Field("voice_folder_name") String voiceFolderName,
            @Field("voice_file_name") String voiceFileName, @Field("voice_size") String voiceSize,
            @Field("voice_time") String voiceTime, @Field("voice_format") String voiceFormat,
            @Field("voice_rate") String voiceRate, @Field("voice_url") String voiceUrl,
            @Field("file_source") int fileSource);

    /**
     * Overload without file_source. Calling it never sends that key, whereas the nine-argument
     * form always sends it, even as "0".
     */
    @FormUrlEncoded
    @POST("voice_cloud/add")
    Observable<BaseResponse<VoiceCloudAddBean>> voiceCloudAdd(
            @Field("voice_source_type") String voiceSourceType,
            @Field("voice_folder_name") String voiceFolderName,
            @Field("voice_file_name") String voiceFileName, @Field("voice_size") String voiceSize,
            @Field("voice_time") String voiceTime, @Field("voice_format") String voiceFormat,
            @Field("voice_rate") String voiceRate, @Field("voice_url") String voiceUrl);

    /**
     * Adds lang and dialect and leaves out voice_format and voice_rate. Its parameter order
     * differs from the other voice_cloud/add methods, so an argument list must not be copied
     * between them positionally.
     */
    @FormUrlEncoded
    @POST("voice_cloud/add")
    Observable<BaseResponse<VoiceCloudAddBean>> submitVoiceCloud(@Field("voice_url") String voiceUrl,
            @Field("voice_source_type") String voiceSourceType, @Field("voice_time") String voiceTime,
            @Field("voice_size") String voiceSize, @Field("voice_file_name") String voiceFileName,
            @Field("lang") String lang, @Field("dialect") String dialect,
            @Field("voice_folder_name") String voiceFolderName, @Field("file_source") int fileSource);

    /**
     * Same name as the next method but a different path and result. With no arguments it posts to
     * voice_cloud/folders and yields the folder list. With a folder name it posts to
     * voice_cloud/list and yields that folder's files.
     */
    @POST("voice_cloud/folders")
    Observable<BaseResponse<List<VoiceCloudListBean>>> getVoiceCloudList();

    /**
     * voice_folder_name picks the folder. If it is null the key is omitted and the form is empty.
     */
    @FormUrlEncoded
    @POST("voice_cloud/list")
    Observable<BaseResponse<List<VoiceCloudBean>>> getVoiceCloudList(
            @Field("voice_folder_name") String voiceFolderName);

    /** Sets the file's folder and name: a rename keeps the folder, a move keeps the name. */
    @FormUrlEncoded
    @POST("voice_cloud/edit")
    Observable<BaseResponse> voiceCloudEdit(@Field("voice_id") String voiceId,
            @Field("voice_folder_name") String voiceFolderName, @Field("voice_file_name") String voiceFileName);

    /**
     * Carries the caller's serialized payload in one field. Form encoding escapes any '&' or '='
     * inside it, so the payload cannot split into extra fields.
     */
    @FormUrlEncoded
    @POST("voice_cloud/batch_update")
    Observable<BaseResponse> batchUpdateFiles(@Field("data") String data);

    /**
     * The only voice_cloud call here whose reply payload is typed as VoiceCloudDelBean.
     */
    @FormUrlEncoded
    @POST("voice_cloud/delete")
    Observable<BaseResponse<VoiceCloudDelBean>> deleteVoiceCloud(@Field("voice_id") String voiceId);

    @FormUrlEncoded
    @POST("voice_cloud/share_url")
    Observable<BaseResponse<GetVoiceShareUrlBean>> getVoiceShareUrl(@Field("voice_id") String voiceId);

    /**
     * getShareUrl is overloaded across two paths. getShareUrl(voiceId) goes to
     * voice_cloud/share_url. getShareUrl(type, title, …) goes to voice_cloud/audio_share_url with
     * six fields.
     */
    @FormUrlEncoded
    @POST("voice_cloud/share_url")
    Observable<BaseResponse<GetVoiceShareUrlBean>> getShareUrl(@Field("voice_id") String voiceId);

    /**
     * One-field overload of getAudioShareUrl. It keys the request by voice_text_order_id instead
     * of the six fields the other overload sends.
     */
    @FormUrlEncoded
    @POST("voice_cloud/audio_share_url")
    Observable<BaseResponse<AudioShareUrlBean>> getAudioShareUrl(
            @Field("voice_text_order_id") String voiceTextOrderId);

    /**
     * Same request as getShareUrl(int, …) and shareAudio. type is an int and always sent; each
     * null String is dropped.
     */
    @FormUrlEncoded
    @POST("voice_cloud/audio_share_url")
    Observable<BaseResponse<AudioShareUrlBean>> getAudioShareUrl(@Field("type") int type,
            @Field("title") String title, @Field("voice_id") String voiceId,
            @Field("voice_url") String voiceUrl, @Field("content") String content,
            @Field("tags") String tags);

    @FormUrlEncoded
    @POST("voice_cloud/audio_share_url")
    Observable<BaseResponse<AudioShareUrlBean>> getShareUrl(@Field("type") int type,
            @Field("title") String title, @Field("voice_id") String voiceId,
            @Field("voice_url") String voiceUrl, @Field("content") String content,
            @Field("tags") String tags);

    @FormUrlEncoded
    @POST("voice_cloud/audio_share_url")
    Observable<BaseResponse<AudioShareUrlBean>> shareAudio(@Field("type") int type,
            @Field("title") String title, @Field("voice_id") String voiceId,
            @Field("voice_url") String voiceUrl, @Field("content") String content,
            @Field("tags") String tags);

    /**
     * Raw BaseResponse reply; only the envelope is typed.
     */
    @FormUrlEncoded
    @POST("voice_cloud/action")
    Observable<BaseResponse> reportVoiceAction(@Field("voice_id") String voiceId,
            @Field("action") String action);

    /**
     * Sends six descriptive fields for one voice_id. Null values are omitted, so a caller can send
     * only the fields it has.
     */
    @FormUrlEncoded
    @POST("voice_cloud/info")
    Observable<BaseResponse> submitVoiceInfo(@Field("voice_id") String voiceId,
            @Field("voice_file_name") String voiceFileName, @Field("voice_format") String voiceFormat,
            @Field("voice_url") String voiceUrl, @Field("voice_rate") String voiceRate,
            @Field("voice_time") String voiceTime);

    // transcription orders

    @FormUrlEncoded
    @POST("voice_text_order/check")
    Observable<BaseResponse> checkUserQualification(@Field("voice_folder_name") String voiceFolderName,
            @Field("voice_file_name") String voiceFileName, @Field("voice_size") String voiceSize,
            @Field("voice_time") String voiceTime, @Field("voice_format") String voiceFormat,
            @Field("voice_rate") String voiceRate);

    /**
     * Same path and fields as checkUserQualification and checkVoiceToTextQualifications. The three
     * send identical requests and differ in name only.
     */
    @FormUrlEncoded
    @POST("voice_text_order/check")
    Observable<BaseResponse> checkUserVoiceToTextQualifications(
            @Field("voice_folder_name") String voiceFolderName,
            @Field("voice_file_name") String voiceFileName, @Field("voice_size") String voiceSize,
            @Field("voice_time") String voiceTime, @Field("voice_format") String voiceFormat,
            @Field("voice_rate") String voiceRate);

    @FormUrlEncoded
    @POST("voice_text_order/check")
    Observable<BaseResponse> checkVoiceToTextQualifications(
            @Field("voice_folder_name") String voiceFolderName,
            @Field("voice_file_name") String voiceFileName, @Field("voice_size") String voiceSize,
            @Field("voice_time") String voiceTime, @Field("voice_format") String voiceFormat,
            @Field("voice_rate") String voiceRate);

    /**
     * With only voice_id, the body has no type key. The overload below always adds type, even when
     * it is 0.
     */
    @FormUrlEncoded
    @POST("voice_text_order/add")
    Observable<BaseResponse<VoiceTextOrderAddBean>> addVoiceTextOrder(@Field("voice_id") String voiceId);

    @FormUrlEncoded
    @POST("voice_text_order/add")
    Observable<BaseResponse<VoiceTextOrderAddBean>> addVoiceTextOrder(@Field("voice_id") String voiceId,
            @Field("type") int type);

    /**
     * Identical request to the two-argument addVoiceTextOrder.
     */
    @FormUrlEncoded
    @POST("voice_text_order/add")
    Observable<BaseResponse<VoiceTextOrderAddBean>> createVoiceTextOrder(@Field("voice_id") String voiceId,
            @Field("type") int type);

    /**
     * Three overloads share this name. voiceTextOrderAdd(id, null) sends the same body as
     * voiceTextOrderAdd(id), because the null lang is dropped. The three-argument form always adds
     * type.
     */
    @FormUrlEncoded
    @POST("voice_text_order/add")
    Observable<BaseResponse<VoiceTextOrderAddBean>> voiceTextOrderAdd(@Field("voice_id") String voiceId);

    @FormUrlEncoded
    @POST("voice_text_order/add")
    Observable<BaseResponse<VoiceTextOrderAddBean>> voiceTextOrderAdd(@Field("voice_id") String voiceId,
            @Field("lang") String lang);

    @FormUrlEncoded
    @POST("voice_text_order/add")
    Observable<BaseResponse<VoiceTextOrderAddBean>> voiceTextOrderAdd(@Field("voice_id") String voiceId,
            @Field("lang") String lang, @Field("type") int type);

    /**
     * Same request as one-argument addVoiceTextOrder and voiceTextOrderAdd. voiceTextOrderAddPart
     * below is the same again.
     */
    @FormUrlEncoded
    @POST("voice_text_order/add")
    Observable<BaseResponse<VoiceTextOrderAddBean>> voiceTextOrderAddByVoiceId(
            @Field("voice_id") String voiceId);

    @FormUrlEncoded
    @POST("voice_text_order/add")
    Observable<BaseResponse<VoiceTextOrderAddBean>> voiceTextOrderAddPart(@Field("voice_id") String voiceId);

    /**
     * Three methods post to voice_text_order/submit with unrelated field sets. Each sends only its
     * own keys, plus the header token.
     */
    @FormUrlEncoded
    @POST("voice_text_order/submit")
    Observable<BaseResponse> submitOrder(@Field("audio_id") String audioId,
            @Field("voice_url") String voiceUrl, @Field("voice_id") String voiceId,
            @Field("goods_id") String goodsId, @Field("channel") String channel,
            @Field("cycle") String cycle);

    /**
     * Unlike submitOrder, this carries the order's description, text and cover URL rather than
     * goods and payment fields.
     */
    @FormUrlEncoded
    @POST("voice_text_order/submit")
    Observable<BaseResponse> submitVoiceTextOrder(@Field("voice_time") String voiceTime,
            @Field("voice_url") String voiceUrl, @Field("voice_format") String voiceFormat,
            @Field("order_des") String orderDes, @Field("order_text") String orderText,
            @Field("cover_url") String coverUrl);

    /**
     * Keys the submission by both voice_id and voice_text_order_id, alongside contact fields.
     */
    @FormUrlEncoded
    @POST("voice_text_order/submit")
    Observable<BaseResponse> voiceOrderAdd(@Field("voice_id") String voiceId, @Field("phone") String phone,
            @Field("voice_text_order_id") String voiceTextOrderId, @Field("remark") String remark,
            @Field("wx_account") String wxAccount, @Field("wx_group") String wxGroup);

    /**
     * Filters by an int status. getOrderList below posts to the same path with an int page
     * instead; neither sends the other's key.
     */
    @FormUrlEncoded
    @POST("voice_text_order/list")
    Observable<BaseResponse<List<VoiceTextOrderListBean>>> getVoiceTextOrderList(@Field("status") int status);

    @FormUrlEncoded
    @POST("voice_text_order/list")
    Observable<BaseResponse<List<VoiceTextOrderListBean>>> getOrderList(@Field("page") int page);

    /** Callers pass the order id in either place; the backend looks it up by both. */
    @FormUrlEncoded
    @POST("voice_text_order/detail")
    Observable<BaseResponse<VoiceTextOrderDetailBean>> getVoiceTextOrderDetail(@Field("type") String type,
            @Field("voice_text_order_id") String voiceTextOrderId);

    /**
     * Identical request to getVoiceTextOrderDetail.
     */
    @FormUrlEncoded
    @POST("voice_text_order/detail")
    Observable<BaseResponse<VoiceTextOrderDetailBean>> voiceTextOrderDetail(@Field("type") String type,
            @Field("voice_text_order_id") String voiceTextOrderId);

    /**
     * Sends content together with a file name and type. The editVoiceTextOrder overloads on this
     * path send different keys.
     */
    @FormUrlEncoded
    @POST("voice_text_order/edit")
    Observable<BaseResponse> voiceTextOrderEdit(@Field("voice_text_order_id") String voiceTextOrderId,
            @Field("voice_file_name") String voiceFileName, @Field("content") String content,
            @Field("type") String type);

    /** Saves an edited transcript: its sentence list and the whole transcript with speakers, marks and settings. */
    @FormUrlEncoded
    @POST("voice_text_order/edit")
    Observable<BaseResponse> editVoiceTextOrder(@Field("voice_text_order_id") String voiceTextOrderId,
            @Field("third_voicetext_content_detail") String contentDetail,
            @Field("third_voicetext_content_new") String contentNew, @Field("type") String type);

    /**
     * Two-field overload: id and plain content only. The four-field form above sends the detail
     * and new-content keys instead of content.
     */
    @FormUrlEncoded
    @POST("voice_text_order/edit")
    Observable<BaseResponse> editVoiceTextOrder(@Field("voice_text_order_id") String voiceTextOrderId,
            @Field("content") String content);

    /**
     * Keyed by voice_text_order_id. cancelOrder uses order_sn on order/cancel, so the two cancel
     * different kinds of order.
     */
    @FormUrlEncoded
    @POST("voice_text_order/cancel")
    Observable<BaseResponse> cancelVoiceTextOrder(@Field("voice_text_order_id") String voiceTextOrderId);

    // goods, payment orders, coupons

    @FormUrlEncoded
    @POST("goods/list")
    Observable<BaseResponse<GoodListBean>> getGoodList(@Field("type") String type);

    /**
     * getGoodList, getGoodsList and goodsList send the same request; likewise getGoodList2 and
     * goodsList2 below.
     */
    @FormUrlEncoded
    @POST("goods/list")
    Observable<BaseResponse<GoodListBean>> getGoodsList(@Field("type") String type);

    @FormUrlEncoded
    @POST("goods/list")
    Observable<BaseResponse<GoodListBean>> goodsList(@Field("type") String type);

    @FormUrlEncoded
    @POST("goods/list2")
    Observable<BaseResponse<GoodList2Bean>> getGoodList2(@Field("type") String type);

    @FormUrlEncoded
    @POST("goods/list2")
    Observable<BaseResponse<GoodList2Bean>> goodsList2(@Field("type") String type);

    /**
     * type is the only key sent; reply is GoodsDetailForeverBean.
     */
    @FormUrlEncoded
    @POST("goods/detail")
    Observable<BaseResponse<GoodsDetailForeverBean>> getGoodsDetail(@Field("type") String type);

    @FormUrlEncoded
    @POST("order/make")
    Observable<BaseResponse<MakeOrderBean>> makeOrder(@Field("goods_id") String goodsId,
            @Field("pay_type") String payType);

    /**
     * Adds member_id to makeOrder's two fields. With a null memberId it sends exactly what
     * makeOrder sends.
     */
    @FormUrlEncoded
    @POST("order/make")
    Observable<BaseResponse<MakeOrderBean>> makeOrderOfVip(@Field("goods_id") String goodsId,
            @Field("pay_type") String payType, @Field("member_id") String memberId);

    /**
     * Looks up a payment order by order_sn. getSignDetail uses sign_sn on order/sign_detail
     * instead.
     */
    @FormUrlEncoded
    @POST("order/detail")
    Observable<BaseResponse<CallbackGetOrderDetailBean>> getOrderDetail(@Field("order_sn") String orderSn);

    @FormUrlEncoded
    @POST("order/sign_detail")
    Observable<BaseResponse<CallbackGetSignDetailBean>> getSignDetail(@Field("sign_sn") String signSn);

    @FormUrlEncoded
    @POST("order/cancel")
    Observable<BaseResponse> cancelOrder(@Field("order_sn") String orderSn);

    /**
     * Empty-body POST; the list comes back inside BaseResponse.
     */
    @POST("order/history")
    Observable<BaseResponse<List<PurchaseHistoryBean>>> getPurchaseHistory();

    @POST("coupon/list")
    Observable<BaseResponse<List<CouponListBean>>> getCouponList();

    /**
     * Parameterless like the other coupon call; only the header identifies the user.
     */
    @POST("coupon/comment_random")
    Observable<BaseResponse<GetCommentRandomBean>> getCommentRandom();

    // feedback

    @FormUrlEncoded
    @POST("feedback/add")
    Observable<BaseResponse> postFeedback(@Field("content") String content, @Field("contact") String contact);

    /**
     * Same path as postFeedback but without contact. postFeedback with a null contact sends the
     * same body.
     */
    @FormUrlEncoded
    @POST("feedback/add")
    Observable<BaseResponse> submitFeedback(@Field("content") String content);

    /**
     * page is a String here, whereas most paged tts calls take an int.
     */
    @FormUrlEncoded
    @POST("feedback/list")
    Observable<BaseResponse<List<UserFeedbackListBean>>> getFeedbackList(@Field("page") String page);

    @POST("feedback/unread_count")
    Observable<BaseResponse<UnReadFeedbackCountBean>> getUnreadFeedbackCount();

    /**
     * Raw BaseResponse, so only the envelope of the reply is typed.
     */
    @POST("feedback/status")
    Observable<BaseResponse> getFeedbackStatus();

    // text to speech, dubbing, translation, notes

    @FormUrlEncoded
    @POST("tts/token")
    Observable<BaseResponse<TtsTokenBean>> getTtsToken(@Field("type") int type);

    /**
     * sourceType is an int and always sent. audio_id is dropped when null.
     */
    @FormUrlEncoded
    @POST("tts/yt_info")
    Observable<BaseResponse<YtInfoBean>> getYtInfo(@Field("audio_id") String audioId,
            @Field("source_type") int sourceType);

    /**
     * Seven methods post to tts/report, each with its own keys. reportTextNum(120) sends only
     * text_num=120. reportAudioResult sends status and reason.
     */
    @FormUrlEncoded
    @POST("tts/report")
    Observable<BaseResponse> reportTextNum(@Field("text_num") int textNum);

    @FormUrlEncoded
    @POST("tts/report")
    Observable<BaseResponse> sendTextNum(@Field("text_num") int textNum);

    @FormUrlEncoded
    @POST("tts/report")
    Observable<BaseResponse> reportAudioResult(@Field("status") int status, @Field("reason") String reason);

    /**
     * deleteRecord(5) and sendRecordDetail(5, text) both send token_id=5. The second also sends
     * text, or omits it when text is null.
     */
    @FormUrlEncoded
    @POST("tts/report")
    Observable<BaseResponse> deleteRecord(@Field("token_id") int tokenId);

    @FormUrlEncoded
    @POST("tts/report")
    Observable<BaseResponse> sendRecordDetail(@Field("token_id") int tokenId, @Field("text") String text);

    /**
     * Keyed by note_id instead of token_id. recordTransTime below sends note_id alone.
     */
    @FormUrlEncoded
    @POST("tts/report")
    Observable<BaseResponse> recordTokenDetail(@Field("note_id") int noteId,
            @Field("content") String content);

    @FormUrlEncoded
    @POST("tts/report")
    Observable<BaseResponse> recordTransTime(@Field("note_id") int noteId);

    @FormUrlEncoded
    @POST("tts/translate")
    Observable<BaseResponse<TransResultBean>> translate(@Field("content") String content,
            @Field("lang") String lang);

    /**
     * Identical request to translate. Form encoding keeps '&' or '=' in the content inside the
     * content field.
     */
    @FormUrlEncoded
    @POST("tts/translate")
    Observable<BaseResponse<TransResultBean>> translateText(@Field("content") String content,
            @Field("lang") String lang);

    /**
     * getAnchor(7) sends anchor_id=7. getDefaultAnchor below posts to the same path with an empty
     * body.
     */
    @FormUrlEncoded
    @POST("tts/anchor")
    Observable<BaseResponse<AnchorBean>> getAnchor(@Field("anchor_id") int anchorId);

    @POST("tts/anchor")
    Observable<BaseResponse<AnchorBean>> getDefaultAnchor();

    @FormUrlEncoded
    @POST("tts/anchor_list")
    Observable<BaseResponse<List<AnchorBean>>> getAnchorList(@Field("type") String type,
            @Field("keyword") String keyword);

    /**
     * Same request as getAnchorList. getAnchorListByType sends type as an int; in a form body the
     * int 2 and the String "2" encode identically.
     */
    @FormUrlEncoded
    @POST("tts/anchor_list")
    Observable<BaseResponse<List<AnchorBean>>> getAnchors(@Field("type") String type,
            @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("tts/anchor_list")
    Observable<BaseResponse<List<AnchorBean>>> getAnchorListByType(@Field("type") int type,
            @Field("keyword") String keyword);

    /**
     * getBgmusicTypes, getCopyWritingTypes, getDubTypeList and getDubTypes all post an empty body
     * to tts/types. No field tells them apart, so all four send the same request.
     */
    @POST("tts/types")
    Observable<BaseResponse<List<DubTypeBean>>> getBgmusicTypes();

    @POST("tts/types")
    Observable<BaseResponse<List<DubTypeBean>>> getCopyWritingTypes();

    @POST("tts/types")
    Observable<BaseResponse<List<DubTypeBean>>> getDubTypeList();

    @POST("tts/types")
    Observable<BaseResponse<List<DubTypeBean>>> getDubTypes();

    /**
     * keyword is the only field. A null keyword leaves the form empty.
     */
    @FormUrlEncoded
    @POST("tts/bgmusic")
    Observable<BaseResponse<List<BgmusicBean>>> searchBgmusic(@Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("tts/copy_writing_list")
    Observable<BaseResponse<List<CopyWritingBean>>> searchCopyWriting(@Field("keyword") String keyword);

    /**
     * Fetches one entry by id. searchCopyWriting uses a separate list path keyed by keyword.
     */
    @FormUrlEncoded
    @POST("tts/copy_writing")
    Observable<BaseResponse<CopyWritingBean>> getCopyWriting(@Field("id") String id);

    /**
     * Same request as getCreationPage. page and pageSize are ints and always sent; null Strings
     * are dropped.
     */
    @FormUrlEncoded
    @POST("tts/creation_page")
    Observable<BaseResponse<CreationPageBean>> getCreationList(@Field("page") int page,
            @Field("page_size") int pageSize, @Field("title") String title, @Field("keyword") String keyword,
            @Field("type") String type);

    @FormUrlEncoded
    @POST("tts/creation_page")
    Observable<BaseResponse<CreationPageBean>> getCreationPage(@Field("page") int page,
            @Field("page_size") int pageSize, @Field("title") String title, @Field("keyword") String keyword,
            @Field("type") String type);

    /**
     * The reply payload is the same TextToVoiceOrderBean type that VoiceDetailContract's View
     * receives as a list in showCreations. type is an int and always sent.
     */
    @FormUrlEncoded
    @POST("tts/order_create")
    Observable<BaseResponse<TextToVoiceOrderBean>> createTextToVoiceOrder(@Field("title") String title,
            @Field("content") String content, @Field("anchor_id") String anchorId,
            @Field("anchor_mood_id") String anchorMoodId, @Field("type") int type);

    /**
     * All eleven values are Strings, so a caller can leave any field out by passing null. Only id
     * identifies the order.
     */
    @FormUrlEncoded
    @POST("tts/order_update")
    Observable<BaseResponse> updateTextToVoiceOrder(@Field("id") String id,
            @Field("audio_seconds") String audioSeconds, @Field("is_partner") String isPartner,
            @Field("content_formate") String contentFormate, @Field("title") String title,
            @Field("file_size") String fileSize, @Field("voice_url") String voiceUrl,
            @Field("anchor_id") String anchorId, @Field("anchor_mood_id") String anchorMoodId,
            @Field("batch_count") String batchCount, @Field("type") String type);

    @FormUrlEncoded
    @POST("tts/order_delete")
    Observable<BaseResponse> deleteTextToVoiceOrder(@Field("id") String id);

    @FormUrlEncoded
    @POST("tts/order_rename")
    Observable<BaseResponse> renameTextToVoiceOrder(@Field("id") String id, @Field("title") String title);

    /**
     * Both paging values are ints and always present. The reply is one TextToVoiceOrderPageBean.
     */
    @FormUrlEncoded
    @POST("tts/order_list")
    Observable<BaseResponse<TextToVoiceOrderPageBean>> getTextToVoiceOrderList(@Field("page") int page,
            @Field("page_size") int pageSize);

    /**
     * url travels as a form field; form encoding escapes its '?' and '&' so it arrives as one
     * value.
     */
    @FormUrlEncoded
    @POST("tts/pick_video")
    Observable<BaseResponse<PickVideoBean>> getPickVideo(@Field("url") String url);

    /**
     * Sixteen fields. Every int and long is always sent in decimal, for example a voiceSize of
     * 1048576 goes as "1048576". Only the String fields can be omitted, by passing null.
     */
    @FormUrlEncoded
    @POST("note/add")
    Observable<BaseResponse<NodeDetail>> addNode(@Field("dir_id") int dirId, @Field("show_type") int showType,
            @Field("title") String title, @Field("content") String content,
            @Field("content_detail") String contentDetail, @Field("voice_url") String voiceUrl,
            @Field("voice_pause_time_point") int voicePauseTimePoint,
            @Field("voice_local_path") String voiceLocalPath, @Field("voice_size") long voiceSize,
            @Field("voice_format") String voiceFormat, @Field("voice_duration") long voiceDuration,
            @Field("consume_time") long consumeTime, @Field("update_time") long updateTime,
            @Field("create_time") long createTime, @Field("html_content") String htmlContent,
            @Field("type") int type);

    /** Builds the Retrofit proxy for the current base URL; every request carries the user's token. */
    final class Client {
        /**
         * System property that getInstance reads on each call. Setting it, with System.setProperty
         * or -D, before the next getInstance call switches the API to that host.
         */
        public static final String BASE_URL_KEY = "api.base_url";
        /**
         * Together with baseUrl, the cached pair is only written inside the synchronized get. A
         * reader therefore never sees a proxy paired with another URL.
         */
        private static DataManager instance;
        private static String baseUrl;

        /**
         * Synchronized so two threads calling getInstance at once can't both build a client.
         * Without it, one could overwrite the other's instance.
         */
        static synchronized DataManager get() {
            // Used when the property is unset.
            String url = System.getProperty(BASE_URL_KEY, "http://localhost:8080/");
            if (!url.endsWith("/")) {
                url = url + "/";
            }
            if (instance == null || !url.equals(baseUrl)) {
                // The lambda runs on every request, so UserInfoUtils.getToken is read at send
                // time, and a token stored after the client was built still applies. header()
                // replaces any "token" header a request already has. OkHttp rejects a null header
                // value, so getToken must return non-null here.
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                                .header("token", UserInfoUtils.getToken()).build()))
                        .build();
                // Gson converts each reply into the method's declared type.
                // RxJava2CallAdapterFactory.create() makes synchronous Observables: the call runs
                // on whichever thread subscribes, unless subscribeOn moves it. Each new
                // subscription sends the request again.
                instance = new Retrofit.Builder().baseUrl(url).client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(DataManager.class);
                // Set only after the build succeeds. A malformed URL throws before this line, so
                // the old pair stays cached and the next call tries again.
                baseUrl = url;
            }
            // Holds the proxy built for the URL read on this call, or the cached one when the URL
            // is unchanged.
            return instance;
        }
    }
}

package data;

import api.UserInfoUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AddUserAppNumBean;


import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's API client: the backend's calls as a Retrofit interface, one instance for the whole app.
 * The backend address is the system property {@value Client#BASE_URL_KEY}; it points at this machine.
 * Several names stand for one call (the same path); each returns what its callers unwrap.
 */
public interface DataManager {

    static DataManager getInstance() {
        return Client.get();
    }

    @FormUrlEncoded
    @POST("user/add_user_app_num")
    Observable<BaseResponse<AddUserAppNumBean>> addUserAppNum(@Field("token") String token, @Field("type") String type);

    /** Builds the Retrofit proxy for the current base URL; every request carries the user's token. */
    final class Client {
        public static final String BASE_URL_KEY = "api.base_url";
        private static DataManager instance;
        private static String baseUrl;

        static synchronized DataManager get() {
            String url = System.getProperty(BASE_URL_KEY, "http://localhost:8080/");
            if (!url.endsWith("/")) {
                url = url + "/";
            }
            if (instance == null || !url.equals(baseUrl)) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                                .header("token", UserInfoUtils.getToken()).build()))
                        .build();
                instance = new Retrofit.Builder().baseUrl(url).client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(DataManager.class);
                baseUrl = url;
            }
            return instance;
        }
    }
}

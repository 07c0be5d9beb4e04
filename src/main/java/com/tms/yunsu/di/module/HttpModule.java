/*
 * Provides the network stack as singletons: an OkHttpClient that adds the stored access token to
 * each request, and a Retrofit on host() that uses this client with RxJava2 call adapters and the
 * app's converter factory. The StrategyApis interface is built from that Retrofit.
 */
package com.tms.yunsu.di.module;

import com.tms.yunsu.di.qualifier.StrategyUrl;
import com.tms.yunsu.http.UrlConverterFactory;
import com.tms.yunsu.http.api.StrategyApis;
import com.tms.yunsu.util.PreferenceUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求: OkHttp (with the stored access token), Retrofit and StrategyApis. The base URL is the
 * "strategy.host" system property, StrategyApis.HOST when it is unset.
 */
@Module
public class HttpModule {

    /** The server the app talks to: the "strategy.host" setting, StrategyApis.HOST when unset. */
    public static String host() {
        // Read on every call, so ImageLoader follows a change to the property, while Retrofit
        // keeps the host it was built with.
        return System.getProperty("strategy.host", StrategyApis.HOST);
    }

    @Singleton
    @Provides
    public OkHttpClient provideClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The token is read per request, so a login or logout takes effect without
                    // rebuilding the client; a missing or empty token sends no header.
                    Request.Builder request = chain.request().newBuilder();
                    String token = PreferenceUtils.getString("file_user_info", "user_info_access_token", "");
                    if (token != null && !token.isEmpty()) {
                        // header replaces any accessToken already set on the request.
                        request.header("accessToken", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
    }

    @Singleton
    @Provides
    @StrategyUrl
    public Retrofit provideStrategyRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(host())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(UrlConverterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    public StrategyApis provideStrategyService(@StrategyUrl Retrofit retrofit) {
        return retrofit.create(StrategyApis.class);
    }
}

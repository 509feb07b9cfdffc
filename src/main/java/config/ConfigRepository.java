/*
 * Supplies a lazily created, process-wide ConfigRepository and fetches a remote Config.json as an
 * Observable. getInstance checks, locks on the class, then checks again, so concurrent first calls
 * still create a single instance. fetchConfig builds a Retrofit client and flat-maps each response
 * through ConfigBodyMapper.
 */
package config;

import api.ApiService;
import api.StringConverterFactory;

import com.milavik.qbk.data.bean.ConfigBean;

import http.ClientProvider;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import util.FlowKt;

public class ConfigRepository {
    public static ConfigRepository instance;

    public static ConfigRepository getInstance() {
        if (instance == null) {
            synchronized (ConfigRepository.class) {
                if (instance == null) {
                    instance = new ConfigRepository();
                }
            }
        }
        return instance;
    }

    public Observable<ConfigBean> fetchConfig() {
        // A new Retrofit and service proxy are built on every call over ClientProvider's client,
        // and the GET carries FlowKt's default headers; ConfigBodyMapper then casts the body to
        // String.
        return new Retrofit.Builder().baseUrl("https://config-store.example").addConverterFactory(new StringConverterFactory()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(ClientProvider.get()).build().create(ApiService.class).get("https://config-store.example/qd/res/Config.json", FlowKt.defaultHeaders()).flatMap(new ConfigBodyMapper(this));
    }
}

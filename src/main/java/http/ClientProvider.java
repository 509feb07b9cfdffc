package http;

import network.HttpClientProvider;
import okhttp3.OkHttpClient;

/**
 * The shared OkHttp client, as the config fetch asks for it.
 */
public final class ClientProvider {
    private ClientProvider() {
    }

    public static OkHttpClient get() {
        return HttpClientProvider.client();
    }
}

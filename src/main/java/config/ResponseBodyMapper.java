/*
 * Maps each Retrofit Response to an Observable created from an ImportHttpTtsCallback over the
 * String body and the constant 2. The ClientHolder is only null-checked: a null holder makes apply
 * throw NullPointerException, and a non-String body fails the cast.
 */
package config;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;

import retrofit2.Response;

import tts.ImportHttpTtsCallback;

public final class ResponseBodyMapper implements Function<Object, Observable<List<Object>>> {
    public final ClientHolder holder;

    public ResponseBodyMapper(ClientHolder holder) {
        this.holder = holder;
    }

    @Override // io.reactivex.functions.Function
    public final Observable<List<Object>> apply(Object obj) {
        ClientHolder holder = this.holder;
        Response response = (Response) obj;
        Objects.requireNonNull(holder);
        return Observable.create(new ImportHttpTtsCallback((String) response.body(), 2));
    }
}

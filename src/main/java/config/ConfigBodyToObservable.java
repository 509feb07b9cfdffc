/*
 * Maps each Retrofit Response to an Observable whose source is built from the String body alone.
 * The repository is only null-checked: a null one makes apply throw NullPointerException, and a
 * non-String body fails the cast.
 */
package config;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Objects;

import retrofit2.Response;

public final class ConfigBodyToObservable implements Function {
    public final ConfigRepository repository;

    public ConfigBodyToObservable(ConfigRepository repository) {
        this.repository = repository;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ConfigRepository repository = this.repository;
        Response response = (Response) obj;
        Objects.requireNonNull(repository);
        return Observable.create(new androidx.constraintlayout.core.state.e((String) response.body()));
    }
}

/*
 * Maps each Retrofit Response to an Observable created from an ActionListener over the String body
 * and the constant 2. The repository is only null-checked, and a null one makes apply throw
 * NullPointerException.
 */
package config;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Objects;

import retrofit2.Response;

import listeners.ActionListener;

public final class ConfigBodyMapper implements Function {
    public final ConfigRepository repository;

    public ConfigBodyMapper(ConfigRepository repository) {
        this.repository = repository;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ConfigRepository repository = this.repository;
        Response response = (Response) obj;
        Objects.requireNonNull(repository);
        return Observable.create(new ActionListener((String) response.body(), 2));
    }
}

package tts;

import com.alibaba.fastjson.JSON;
import com.milavik.qbk.data.bean.HotBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits what a fetched text holds, by kind: kind 2 is the server's Hot_Search.json
 * ({"hotWords": [...]}), emitted as its list of words. A text that does not parse ends the
 * observable with the error.
 */
public final class ImportHttpTtsCallback implements ObservableOnSubscribe<List<Object>> {
    public final String body;
    public final int kind;

    public ImportHttpTtsCallback(String body, int kind) {
        this.body = body;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Object>> emitter) {
        HotBean bean = JSON.parseObject(body, HotBean.class);
        emitter.onNext(new ArrayList<Object>(bean.getHotWords()));
        emitter.onComplete();
    }
}

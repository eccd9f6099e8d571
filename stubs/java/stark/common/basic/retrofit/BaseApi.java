package stark.common.basic.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for the maker's request runner: runs a Retrofit observable off the main thread and
 * hands its outcome to the callback on the main thread; the request is dropped when the owner is
 * destroyed.
 */
public class BaseApi {
    public interface IObserverCallback<T> {
        void onResult(boolean success, String msg, T data);
    }

    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable, final IObserverCallback<T> callback) {
        final Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> callback.onResult(true, "success", data),
                        error -> callback.onResult(false, error.getMessage(), null));
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                }
            });
        }
    }
}

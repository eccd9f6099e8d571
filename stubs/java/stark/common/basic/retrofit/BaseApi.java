package stark.common.basic.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stands in for the maker framework's API base (minimal, for the speech request of the tree's TS
 * section parser): runs a request off the main thread and hands its result, or its error
 * message, to the callback on the main thread while the owner is alive.
 */
public class BaseApi {

    public interface IObserverCallback {
        void onResult(boolean success, String msg, Object result);
    }

    public static void handleObservable(LifecycleOwner owner, Observable observable,
                                        IObserverCallback callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (alive(owner)) {
                        callback.onResult(true, "", result);
                    }
                }, error -> {
                    if (alive(owner)) {
                        callback.onResult(false, ((Throwable) error).getMessage(), null);
                    }
                });
    }

    private static boolean alive(LifecycleOwner owner) {
        return owner == null
                || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}

/*
 * Runs a listener on the Android main thread, either repeatedly at a fixed period or once after a
 * delay, using RxJava observables. Both starters keep their subscription in one static handle, so
 * a caller stops a running interval with dispose().
 */
package app.common;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RxTimer {

    /**
     * One handle is shared by both starters. Each new subscription first disposes the timer the
     * handle held, so only the most recently started timer runs.
     */
    private static Disposable disposable;

    /**
     * Receives the emitted count: 0, 1, 2 and so on for an interval, or a single 0 for a timer.
     */
    public interface TickListener {
        void onTick(long tick);
    }

    //开启定时轮询操作
    public static void startInterval(long delayMs, final TickListener listener) {
        // The first tick comes after delayMs and each later tick follows delayMs after the last.
        // With 1000 it fires at about 1 s, 2 s and 3 s, passing 0, 1, 2, and it never completes on
        // its own.
        Observable.interval(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The old subscription must be disposed before the new one is stored;
                        // storing first would make dispose() cancel the new subscription instead.
                        dispose();
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //开启延时操作
    public static void startTimer(long delayMs, final TickListener listener) {
        // Emits 0 once after delayMs and then completes.
        Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Keeps this subscription so the end callbacks can tell whether the shared
                    // handle still points to it.
                    private Disposable self;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        self = d;
                        dispose();
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onTick(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Releases the shared handle once the single delay ends, if it still holds
                        // this delay, whether it fails or completes.
                        if (disposable == self) {
                            dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The identity check leaves a newer subscription in the handle running.
                        if (disposable == self) {
                            dispose();
                        }
                    }
                });
    }

    /**
     * Skips a handle that is null or already disposed; the field keeps the disposed reference.
     */
    public static void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}

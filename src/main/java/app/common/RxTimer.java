package app.common;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class RxTimer {

    /**
     * One handle is shared by both starters. Each new subscription overwrites it, so dispose()
     * stops only the most recently started timer.
     */
    private static z5.c disposable;

    public interface TickListener {
        void onTick(long tick);
    }

    //开启定时轮询操作
    public static void startInterval(long delayMs, final TickListener listener) {
        // Errors and completion are ignored here, so ticks keep arriving until dispose() is
        // called.
        u5.b0_2.interval(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(x5.a_2.c())
                .subscribe(new u5.i0_2<Long>() {
                    @Override
                    public void onSubscribe(@NonNull z5.c d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // With a null listener the subscription still runs and its ticks are
                        // dropped.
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
        u5.b0_2.timer(delayMs, TimeUnit.MILLISECONDS)
                .observeOn(x5.a_2.c())
                .subscribe(new u5.i0_2<Long>() {
                    @Override
                    public void onSubscribe(@NonNull z5.c d) {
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
                        // Releases the shared handle once the single delay ends, whether it fails
                        // or completes.
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Calling this again, or before anything was started, does nothing.
     */
    public static void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}

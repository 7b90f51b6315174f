/*
 * Static helpers that animate Views in three ways. A ValueAnimator drives layout height for expand
 * and collapse. Endlessly repeating ObjectAnimator sets pulse scale and alpha. TranslateAnimations
 * slide a view in or out at each edge. Slide-ins do nothing if the view is already VISIBLE.
 * Slide-outs do nothing unless it is VISIBLE, and do nothing while the shared static animating
 * flag is set. That flag is raised when a slide-out's first frame runs and cleared when it ends or
 * when its view detaches mid-run.
 */
package app.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class ViewAnimationHelper {
    /**
     * One flag shared by all views, so a running slide-out on any view blocks slide-outs on every
     * other view. setAnimating is public, so outside code can also change it.
     */
    public static boolean animating = false;
    public static ViewAnimationHelper instance;

    public static void expand(final View v, int targetHeight) {
        // The view is shown before growing from height 0 so the growth is seen.
        v.setVisibility(View.VISIBLE);
        // Starting from 0 ignores whatever height the view had before.
        createHeightAnimator(v, 0, targetHeight).start();
    }

    public static void collapse(View v, int initialHeight) {
        // No duration is set, so createHeightAnimator's animator runs for the ValueAnimator
        // default of 300 ms. The height is left at 0 after the collapse.
        ValueAnimator valueAnimator = createHeightAnimator(v, initialHeight, 0);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // GONE is applied only when the shrink ends, so the collapse stays visible.
                v.setVisibility(View.GONE);
            }
        });
        valueAnimator.start();
    }

    public static void pulseScale(View view) {
        AnimatorSet bouncer = new AnimatorSet();
        // Seven values give six evenly spaced keyframes over the 2000 ms, which the default
        // interpolator then eases: 1.1 at one sixth, 0.9 at two sixths, and 1.0 from halfway to
        // the end.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.1f, 0.9f, 1.0f, 1.0f, 1.0f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.1f, 0.9f, 1.0f, 1.0f, 1.0f, 1.0f);
        // Each cycle restarts from scale 0.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        // A duration set on the AnimatorSet overrides each child's own duration.
        bouncer.setDuration(2000L);
        bouncer.play(scaleX).with(scaleY);
        bouncer.start();
    }

    public static void bounceIn(View view) {
        ObjectAnimator alphaX = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        // Ten values give nine keyframes, so the scale stays 0 for the first two ninths while
        // alpha rises over the whole 2000 ms. The repeats are endless, and nothing here stops
        // them.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 0.0f, 0.0f, 0.8f, 1.1f, 0.8f, 1.0f, 1.0f, 1.0f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 0.0f, 0.0f, 0.8f, 1.1f, 0.8f, 1.0f, 1.0f, 1.0f, 1.0f);
        alphaX.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet bouncer = new AnimatorSet();
        bouncer.play(alphaX).with(scaleX).with(scaleY);
        bouncer.setDuration(2000L);
        bouncer.start();
    }

    /**
     * Only wires the height update; the caller sets any listeners and calls start.
     */
    public static ValueAnimator createHeightAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewAnimationHelper.updateHeight(v, valueAnimator);
            }
        });
        return animator;
    }

    // Applies the animator's current value as the view's layout height.
    public static void updateHeight(View v, ValueAnimator valueAnimator) {
        // The view must already have LayoutParams, as it does once added to a parent. Setting them
        // again on each frame makes the view lay out at the new height.
        int value = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = value;
        v.setLayoutParams(layoutParams);
    }

    public static void slideInFromLeft(View v, long durationMillis) {
        // A view that is sliding out stays VISIBLE until its end callback, so this call does
        // nothing during a slide-out.
        if (v.getVisibility() == View.VISIBLE) {
            return;
        }
        v.setVisibility(View.VISIBLE);
        // Relative to itself, a 300 px wide view starts 300 px to the left and ends at its own
        // position.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(durationMillis);
        // Drops any running animation first. setAnimation does not start the animation at once; it
        // begins on the view's next draw, which the visibility change brings about.
        v.clearAnimation();
        v.setAnimation(animation);
    }

    public static void slideInFromBottom(View v, long durationMillis) {
        if (v.getVisibility() == View.VISIBLE) {
            return;
        }
        v.setVisibility(View.VISIBLE);
        // Y starts one own height below the final place, so the view rises into position.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(durationMillis);
        v.clearAnimation();
        v.setAnimation(animation);
    }

    public static void slideInFromTop(View v, long durationMillis) {
        if (v.getVisibility() == View.VISIBLE) {
            return;
        }
        v.setVisibility(View.VISIBLE);
        // Y starts one own height above, so the view drops into position.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(durationMillis);
        v.clearAnimation();
        v.setAnimation(animation);
    }

    public static void slideInFromRight(View v, long durationMillis) {
        if (v.getVisibility() == View.VISIBLE) {
            return;
        }
        v.setVisibility(View.VISIBLE);
        // X starts one own width to the right.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(durationMillis);
        v.clearAnimation();
        v.setAnimation(animation);
    }

    public static void slideOutToTop(final View v, long durationMillis) {
        // The visibility check runs first, so a view that is already hidden never looks at the
        // shared flag.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (animating) {
            return;
        }
        // The view ends one own height above. With no fillAfter it would snap back, so the end
        // callback hides it.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        // Each call adds a fresh attach listener, which removes itself only when the view
        // detaches.
        clearAnimatingOnDetach(v, animation);
        animation.setDuration(durationMillis);
        v.clearAnimation();
        v.setAnimation(animation);
        // The listener is set in the same call, before the first frame is drawn, so
        // onAnimationStart still fires.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation2) {
            }

            @Override
            public void onAnimationStart(Animation animation2) {
                // The flag is raised on the first frame, not when slideOutToTop is called.
                ViewAnimationHelper.setAnimating(true);
            }

            @Override
            public void onAnimationEnd(Animation animation2) {
                // The view is hidden before the flag is cleared.
                v.setVisibility(View.GONE);
                ViewAnimationHelper.setAnimating(false);
            }
        });
    }

    public static void slideOutToBottom(final View v, long durationMillis) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (animating) {
            return;
        }
        // Same flow as slideOutToTop, but Y ends one own height below.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        clearAnimatingOnDetach(v, animation);
        animation.setDuration(durationMillis);
        v.clearAnimation();
        v.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation2) {
            }

            @Override
            public void onAnimationStart(Animation animation2) {
                ViewAnimationHelper.setAnimating(true);
            }

            @Override
            public void onAnimationEnd(Animation animation2) {
                // The view is hidden before the flag is cleared, so the next slide-out can run.
                v.setVisibility(View.GONE);
                ViewAnimationHelper.setAnimating(false);
            }
        });
    }

    public static void slideOutToLeft(final View v, long durationMillis) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (animating) {
            return;
        }
        // Same flow, with X ending one own width to the left.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        clearAnimatingOnDetach(v, animation);
        animation.setDuration(durationMillis);
        v.clearAnimation();
        v.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation2) {
            }

            @Override
            public void onAnimationStart(Animation animation2) {
                ViewAnimationHelper.setAnimating(true);
            }

            @Override
            public void onAnimationEnd(Animation animation2) {
                // Hides the view once it is off-screen to the left.
                v.setVisibility(View.GONE);
                ViewAnimationHelper.setAnimating(false);
            }
        });
    }

    public static void slideOutToRight(final View v, long durationMillis) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (animating) {
            return;
        }
        // Same flow, with X ending one own width to the right.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        clearAnimatingOnDetach(v, animation);
        animation.setDuration(durationMillis);
        v.clearAnimation();
        v.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation2) {
            }

            @Override
            public void onAnimationStart(Animation animation2) {
                ViewAnimationHelper.setAnimating(true);
            }

            @Override
            public void onAnimationEnd(Animation animation2) {
                // Hides the view once it is off-screen to the right.
                v.setVisibility(View.GONE);
                ViewAnimationHelper.setAnimating(false);
            }
        });
    }

    /**
     * The instance holds no state, since every field and method here is static.
     */
    public static ViewAnimationHelper getInstance() {
        if (instance == null) {
            synchronized (ViewAnimationHelper.class) {
                if (instance == null) {
                    instance = new ViewAnimationHelper();
                }
            }
        }
        return instance;
    }

    // Clears the shared flag if the view leaves the window while its slide-out is still running.
    private static void clearAnimatingOnDetach(View v, final Animation animation) {
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // Removes itself on the first detach, so a later detach of the same view runs
                // nothing.
                view.removeOnAttachStateChangeListener(this);
                // Clears the flag only for a slide-out that is running. One that ended has already
                // cleared it, and one that never started never set it.
                if (animation.hasStarted() && !animation.hasEnded()) {
                    setAnimating(false);
                }
            }
        });
    }

    /**
     * Stores the shared flag and returns the value it stored.
     */
    public static boolean setAnimating(boolean value) {
        animating = value;
        return value;
    }
}

/*
 * Maps animation progress onto an overshooting, decaying wave, 2^(−10·input)·sin((input −
 * period/4)·2π/period) + 1, which settles toward 1 as input grows.
 */
package app.common;

import android.view.animation.Interpolator;

/**
 * Elastic interpolator
 **/
public class ElasticInterpolator implements Interpolator {

    public float period;

    public ElasticInterpolator(float period) {
        this.period = period;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input)
                * Math.sin((input - period / 4) * (2 * Math.PI) / period) + 1);
    }
}

/*
 * Estimates per-epoch turn and clock-change measures from successive RTK solutions, checked
 * against rotation from orientation quaternion samples. estimateMotion keeps the previous
 * solution, time, horizontal speed and heading. From the second call on it returns a turn penalty
 * and the change of the solution's first dtr term scaled by the speed of light. The static helpers
 * work on [x, y, z, w] quaternions and give speed-dependent turn allowances in radians.
 */
package com.amap.location.gnss.algo.model;

import com.amap.location.support.security.gnssrtk.RtkSolM;

import java.util.List;

public class HeadingEstimator {

    double speedMagnitude;
    double heading;

    RtkSolM lastSolution = null;
    long lastTime = 0;

    public HeadingEstimator() {

    }

    /**
     * Forms the relative rotation as new times the normalized conjugate of old and takes its angle
     * 2·acos(w). The angle is then scaled by z over the length of the vector part, which signs it
     * about the z axis and shrinks it as the axis tilts away from z.
     */
    public static double quaternionAngle(float[] headingDataOld, float[] headingDataNew) {
        float[] headingConjugate = new float[4];
        float[] ret = new float[4];
        quaternionConjugate(headingDataOld, headingConjugate);
        quaternionMultiply(headingDataNew, headingConjugate, ret);
        double angle = (double) ret[3];
        double normVector = vectorNorm(ret, 3);
        angle = Math.acos(angle);
        angle *= 2;
        if (normVector < 0) {
            angle *= -1;
        }
        angle *= ret[2] / normVector;
        return angle;
    }

    public static double computeTurnPenalty(double duuX, double speed, double duuXOld, double speedOld, double driftRate, double ft) {
        double dx = duuX - duuXOld;
        // Wraps the heading change into [-π, π] by removing the nearest multiple of 2π. For
        // example, 0.1 and 6.2 give dx = -6.1; -6.1/2π rounds to -1, and dx becomes -6.1 + 2π ≈
        // 0.183.
        double dxtmp = dx;
        dxtmp /= 2;
        dxtmp /= Math.PI;
        dxtmp = Math.round(dxtmp);
        dxtmp *= 2;
        dx -= dxtmp * Math.PI;
        double hspeed = speedTurnLimit(speed);
        double dx_metric = Math.sqrt(Math.pow(hspeed, 2));
        hspeed = speedTurnLimit(speedOld);
        double dx_old_metric = Math.sqrt(Math.pow(hspeed, 2));
        double dx_default = defaultTurnLimit();
        dx_default = Math.sqrt(Math.pow(dx_default, 2));
        // Each sqrt(pow(x, 2)) is |x|, so the denominator is the Euclidean norm of the two speed
        // allowances and the 2-degree default.
        double denom = Math.sqrt(Math.pow(dx_metric, 2) + Math.pow(dx_old_metric, 2) + Math.pow(dx_default, 2));
        //传感器预测的转角
        double driftNumerator = driftRate * ft;
        //计算转向角度
        double turnAngle = Math.abs(dx) - Math.abs(driftNumerator);
        double penalty = turnAngle / denom;
        // Negative penalties become 0, and so does NaN, because the comparison fails for it.
        if (!(penalty > 0)) {
            penalty = 0;
        }
        return penalty;
    }

    /**
     * The first call only stores state and returns {0, 0}; later calls with a gap of 4 s or more
     * also return {0, 0} but still update the state. The first stored heading is not shifted into
     * 0..2π, and computeTurnPenalty wraps the difference either way.
     */
    public double[] estimateMotion(RtkSolM solution, long timeMs, List<SensorSample> gvList) {
        double ret[] = new double[2];
        if (lastSolution == null) {
            heading = Math.atan2(solution.speed[3], solution.speed[4]);
            lastTime = timeMs;
            lastSolution = solution;
            speedMagnitude = Math.sqrt(Math.pow(solution.speed[3], 2) + Math.pow(solution.speed[4], 2));

            return ret;
        }
        double gvAvgDrift = computeDriftRate(gvList, lastTime, timeMs);
        double ft = (timeMs - lastTime) * 1e-3;
        double speedMagnitudeNew = Math.sqrt(Math.pow(solution.speed[3], 2) + Math.pow(solution.speed[4], 2));
        double headingNew = Math.atan2(solution.speed[3], solution.speed[4]);
        if (headingNew < 0) {
            headingNew += Math.PI * 2;
        }
        //两次gvs时间小于4秒
        if (ft < 4) {
            ret[0] = computeTurnPenalty(headingNew, speedMagnitudeNew, heading, speedMagnitude, gvAvgDrift, ft);
            if (lastSolution != null) {
                ret[1] = Math.abs(solution.dtr[0] - lastSolution.dtr[0]) * 2.99792458e8;
            } else {
                ret[1] = 0;
            }
        }
        lastSolution = solution;
        lastTime = timeMs;
        speedMagnitude = speedMagnitudeNew;
        heading = headingNew;

        return ret;
    }

    public static void quaternionMultiply(float[] lhs, float[] rhs, float[] result) {
        result[0] = lhs[3] * rhs[0] + lhs[0] * rhs[3] + lhs[1] * rhs[2] - lhs[2] * rhs[1];
        result[1] = lhs[3] * rhs[1] - lhs[0] * rhs[2] + lhs[1] * rhs[3] + lhs[2] * rhs[0];
        result[2] = lhs[3] * rhs[2] + lhs[0] * rhs[1] - lhs[1] * rhs[0] + lhs[2] * rhs[3];
        result[3] = lhs[3] * rhs[3] - lhs[0] * rhs[0] - lhs[1] * rhs[1] - lhs[2] * rhs[2];
    }

    /**
     * Negates x, y, z and divides all four parts by the input's norm, so a unit quaternion yields
     * its plain conjugate.
     */
    public static void quaternionConjugate(float[] headingData, float[] headingConjugate) {
        double qan = 0;
        double temp = 0;
        int index = 0;
        for (index = 0; index < 3; index++) {
            headingConjugate[index] = -headingData[index];
            temp = Math.pow(headingData[index], 2);
            qan += temp;
        }
        headingConjugate[3] = headingData[3];
        temp = Math.pow(headingData[3], 2);
        qan += temp;
        qan = Math.pow(qan, 0.5);
        for (index = 0; index < 4; index++) {
            headingConjugate[index] /= qan;
        }
    }

    public static double vectorNorm(float[] data, int dim) {
        float qan = 0;
        int index = 0;
        for (index = 0; index < dim; index++) {
            qan += data[index] * data[index];
        }
        return Math.sqrt((double) qan);
    }

    /**
     * Uses only the first and last sample: their rotation angle divided by their timestamp span,
     * times 1000. An empty list or a zero span gives 0.
     */
    private static double computeDriftRate(List<SensorSample> samples, long startMs, long endMs) {
        if (samples.size() > 0) {
            float[] start = samples.get(0).values;
            float[] end = samples.get(samples.size() - 1).values;
            double dTime = samples.get(samples.size() - 1).timestamp - samples.get(0).timestamp;
            double dAngle = quaternionAngle(start, end);

            if (dTime == 0) {
                return 0;
            } else {
                return dAngle / dTime * 1000;
            }
        }
        return 0;
    }

    public static double defaultTurnLimit() {
        double warning_angular_displacement = 2;
        return warning_angular_displacement / 180 * Math.PI;
    }

    /**
     * Allowance in radians. Below 8 it falls linearly from 100° at 0 to 2.5° at 8; v = 4 gives
     * 51.25°, about 0.894 rad. From 8 on it loses 0.1° per unit and is floored at 0 from 33.
     */
    public static double speedTurnLimit(double v) {
        double dx = 0;
        if (v < 8) {
            dx = 100 - v / 8 * (100 - 2.5);
            dx = dx / 180 * Math.PI;
        } else {
            dx = (2.5 - (v - 8) * 0.1) / 180 * Math.PI;
            if (!(dx >= 0)) {
                dx = 0;
            }
        }
        return dx;
    }
}

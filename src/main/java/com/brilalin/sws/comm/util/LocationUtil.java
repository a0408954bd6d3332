package com.brilalin.sws.comm.util;

public class LocationUtil
{
    /**
     * double => int, 1E6 (as micro degree) 의 값을 가진다.
     */
    public static int convertTo1E6Int(double geoPoint) {
        if (geoPoint == 0) {
            return 0;
        }
        return (int) (geoPoint * 1E6);
    }

    public static double convertToDouble(int geoPoint) {
        if (geoPoint == 0) {
            return 0;
        }
        return (double) geoPoint  / 1E6;
    }

}

/*
 * Sorts a SortCalendar array in place into ascending compareTo order by insertion sort; equal
 * elements keep their order, arrays of zero or one element stay unchanged, and a null array
 * throws.
 */
package com.brilalin.bizplay.collabo.comm.util;

import com.brilalin.bizplay.collabo.home.data.SortCalendar;

public class Sorting {

    public static void sortCalendars(SortCalendar[] calendars){
        SortCalendar key = null;
        int i,j;

        for(i=1; i<calendars.length; i++){
            key = calendars[i];
            for(j=i; j>0; j--){
                if(key.compareTo(calendars[j-1]) < 0){
                    calendars[j] = calendars[j-1];
                }else{
                    break;
                }
            }
            calendars[j] = key;
        }
    }

}

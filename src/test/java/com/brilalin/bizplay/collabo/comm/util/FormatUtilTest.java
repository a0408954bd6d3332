package com.brilalin.bizplay.collabo.comm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class FormatUtilTest {

    @Test
    public void fileSizesUseBinaryUnits() {
        assertEquals("999 B", FormatUtil.formatFileSize(999));
        assertEquals("1.5 KB", FormatUtil.formatFileSize("1536"));
        assertEquals("2 MB", FormatUtil.formatFileSize(2L * 1024 * 1024));
        assertEquals("", FormatUtil.getFileSizeText("0"));
    }

    @Test
    public void koreanNumbersGetDashesOtherCountriesTheirCode() {
        assertEquals("010-1234-5678", FormatUtil.formatPhoneNumber("01012345678", "82"));
        assertEquals("02-123-4567", FormatUtil.formatPhoneNumber("021234567", ""));
        assertEquals("+1 2025550100", FormatUtil.formatPhoneNumber("202-555-0100", "1"));
    }

    @Test
    public void dayDifferenceIsDateMinusBase() {
        assertEquals(-2, FormatUtil.getDateDiff("20240301", "20240303"));
        assertEquals(29, FormatUtil.getDateDiff("202403301200", "20240301"));
    }

    @Test
    public void serverTimesAreKoreanTime() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("20240101000000", FormatUtil.getGlobalDate("20240101090000"));
            assertEquals("20240101090000", FormatUtil.toServerDateTime("20240101000000"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void timeOverCountsMinutesFromTheServerTime() {
        SimpleDateFormat server = new SimpleDateFormat(FormatUtil.SERVER_PATTERN, Locale.US);
        server.setTimeZone(FormatUtil.SERVER_TIME_ZONE);
        long now = System.currentTimeMillis();
        assertTrue(FormatUtil.isTimeOver(server.format(new Date(now - 4 * 60_000)), 3));
        assertFalse(FormatUtil.isTimeOver(server.format(new Date(now - 60_000)), 3));
    }
}

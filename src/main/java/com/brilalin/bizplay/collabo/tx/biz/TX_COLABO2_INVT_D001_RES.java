/*
 * Declares a class with no fields or methods, so it parses nothing.
 */
package com.brilalin.bizplay.collabo.tx.biz;

public class TX_COLABO2_INVT_D001_RES {
}

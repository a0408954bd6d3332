/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.brilalin.bizplay.collabo.tx.biz;

class TX_FLOW_SCHD_ATD_U002_RES 
{
}

/*
 * Declares an empty package-private class with no fields, methods or superclass.
 */
package com.brilalin.bizplay.collabo.tx.biz;

class TX_COLABO_ZOOM_TOKEN_D001_RES
{
}

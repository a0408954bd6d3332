package com.brilalin.bizplay.collabo.comm.util

/**
 * 상수
 */

//빈값 체크.
const val EMPTY_STRING = ""

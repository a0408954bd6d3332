package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter

/**
 * BizInterfaceAdapter callback used when the chatting room alarm is switched on or off.
 * It keeps the adapter's default behaviour.
 */
class ChattingRoomAlarmOnOffCallback : BizInterfaceAdapter()

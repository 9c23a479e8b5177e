package com.telrinia.smart_control;

/**
 * EventBus tag
 * "SEND_CMDBEAN_TO_USB_433" --MyCmdSetVo
 * "SEND_TO_USB_433" --String
 * */
class ReadMe {
}

package com.ixritec.ecr.hub.sdk.sp.serialport;

/**
 * Implementations receive the raw bytes the Pinpad sends over the serial port.
 */
public interface SerialPortMessageHandler {
    /**
     * Handle the data sent by the Pinpad
     *
     * @param bytes
     */
    void handle(byte[] bytes);
}

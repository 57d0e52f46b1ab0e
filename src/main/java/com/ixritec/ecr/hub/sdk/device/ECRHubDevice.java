/*
 * Wraps one jSerialComm port; its system path serves as the device name and as the service's map
 * key.
 */
package com.ixritec.ecr.hub.sdk.device;

import com.fazecast.jSerialComm.SerialPort;

public class ECRHubDevice {
    private final SerialPort port;

    public ECRHubDevice(SerialPort port) {
        this.port = port;
    }

    public SerialPort getPort() {
        return port;
    }

    /**
     * The port's system path, such as /dev/ttyUSB0.
     */
    public String getName() {
        return port.getSystemPortPath();
    }
}
